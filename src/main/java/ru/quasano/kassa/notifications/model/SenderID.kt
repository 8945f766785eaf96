/*
 * Module-internal enum pairing each message sender with its ID string.
 */
package ru.quasano.kassa.notifications.model

internal enum class SenderID(val ID: String) {
    APP_METRICA("YOUR_APP_METRICA_SENDER_ID"),
    YOO_KASSA("YOUR_SENDER_ID"),
    YOO_KASSA_DEBUG("YOUR_DEBUG_SENDER_ID")
}
