/*
 * Holds two flags, one for invoice and one for payment notifications.
 */
package ru.quasano.kassa.notifications.model

data class CheckoutNotificationInfo(
    val invoiceNotification: Boolean,
    val paymentNotification: Boolean,
)
