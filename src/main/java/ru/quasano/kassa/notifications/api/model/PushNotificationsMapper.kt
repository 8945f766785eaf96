/*
 * Converts the settings response into CheckoutNotificationInfo, with the invoice toggle mapped to
 * invoiceNotification and the payment toggle to paymentNotification.
 */
package ru.quasano.kassa.notifications.api.model

import ru.quasano.kassa.notifications.model.CheckoutNotificationInfo

internal fun PushNotificationSettingsResponse.toCheckoutNotificationInfo(): CheckoutNotificationInfo =
    CheckoutNotificationInfo(
        invoiceNotification = sendPushNotificationOnInvoicePayment,
        paymentNotification = sendPushNotificationOnSuccessfulPayment
    )
