/*
 * Builds the title and message text for each Notification subtype with exhaustive when
 * expressions. Checkout types use string resources filled from notification fields.
 * CommonTextNotification uses its own title and message, and UnknownNotification yields empty
 * strings.
 */
@file:JvmName("NotificationFormatterKt")

package ru.quasano.kassa.notifications

import android.content.Context
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.notifications.model.CheckoutAuthOtherDeviceNotification
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification
import ru.quasano.kassa.notifications.model.Notification
import ru.quasano.kassa.notifications.model.UnknownNotification

/**
 * orderNumber is read only for CheckoutInvoicePaidNotification, so callers for other types omit
 * it. A null orderNumber is formatted by getString as the text "null".
 */
fun formatTitle(context: Context, notification: Notification, orderNumber: String? = null): CharSequence =
    when (notification) {
        is CheckoutInvoicePaidNotification -> context.getString(R.string.notification_checkout_invoice_paid_notification_title, orderNumber)

        is CheckoutPaymentNotification -> context.getString(R.string.notification_checkout_payments_notification_title)

        is CheckoutAuthOtherDeviceNotification -> context.getString(R.string.notification_checkout_auth_other_device_notification_title)

        is CommonTextNotification -> notification.title.orEmpty()

        is UnknownNotification -> ""
    }

/**
 * Both checkout payment types fill the amount (formatted by the format extension) and then the
 * shop name, in that order. The auth message fills only the location.
 */
fun formatMessage(context: Context, notification: Notification): CharSequence =
    when (notification) {
        is CheckoutInvoicePaidNotification ->
            context.getString(R.string.notification_checkout_invoice_paid_notification_messege, notification.monetaryAmount.format(), notification.shopName)

        is CheckoutPaymentNotification ->
            context.getString(R.string.notification_checkout_payments_notification_message, notification.monetaryAmount.format(), notification.shopName)

        is CheckoutAuthOtherDeviceNotification ->
            context.getString(R.string.notification_checkout_auth_other_device_notification_message, notification.location)

        is CommonTextNotification ->
            notification.message

        is UnknownNotification -> ""
    }
