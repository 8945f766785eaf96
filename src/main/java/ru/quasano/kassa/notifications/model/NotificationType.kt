/*
 * Kinds of notification, with UNKNOWN for types that match none.
 */
package ru.quasano.kassa.notifications.model

enum class NotificationType {
    COMMON_TEXT,
    AUTH_OTHER_DEVICE,
    SUCCESS_INVOICING,
    SUCCESS_PAYMENT,
    MARKETING,
    UNKNOWN
}
