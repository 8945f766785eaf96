/*
 * Holds on/off flags for invoice, marketing and payment notifications.
 */
package ru.quasano.kassa.notifications.model

data class NotificationsInfo (
    val invoiceNotification: Boolean,
    val marketingNotification: Boolean,
    val paymentsNotification: Boolean
)
