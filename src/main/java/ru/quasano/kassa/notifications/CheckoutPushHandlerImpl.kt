/*
 * Turns each parsed checkout push into a system notification. Invoice-paid and payment pushes open
 * their info screens in a fresh task. Auth-from-other-device pushes open the profile settings deep
 * link, and common text pushes open their own deep link or nothing. Each handler builds a
 * PendingIntent, gets text from formatTitle/formatMessage, and calls sendNotification. That method
 * draws a per-notification int and passes it both to the builder and to showNotification.
 */
package ru.quasano.kassa.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import kotlin.random.Random
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity
import ru.quasano.kassa.notifications.model.CheckoutAuthOtherDeviceNotification
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification
import ru.quasano.kassa.notifications.model.NotificationType
import ru.quasano.kassa.notifications.model.getType
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity

/**
 * Stateless: it holds no fields, so one instance can serve every push.
 */
class CheckoutPushHandlerImpl : CheckoutPushHandler {

    override fun handleInvoicePaid(context: Context, invoicePaidNotification: CheckoutInvoicePaidNotification) {
        val notifyIntent =
            InvoiceInfoActivity.createIntent(
                context = context,
                invoiceId = invoicePaidNotification.id,
                shopId = invoicePaidNotification.shopId,
                shopName = invoicePaidNotification.shopName,
                isCameraBlocked = true
            )
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK; the
        // pair makes the info screen the root of a new task.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // All PendingIntents here use request code 0, and Intent.filterEquals compares actions. A
        // time-based action therefore keeps pushes from different seconds from matching one
        // PendingIntent, where FLAG_UPDATE_CURRENT would overwrite its extras.
        notifyIntent.action = OffsetDateTime.now().toEpochSecond().toString()

        // Apps targeting API 31 (S) and above must declare mutability, so FLAG_IMMUTABLE is added
        // there.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                notifyIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

        sendNotification(
            context = context,
            type = invoicePaidNotification.getType(),
            title = formatTitle(context, invoicePaidNotification, invoicePaidNotification.orderNumber),
            message = formatMessage(context, invoicePaidNotification),
            pendingIntent = pendingIntent
        )
    }

    /**
     * The payment screen gets only the payment and shop IDs, plus isStartedFromPush = true.
     */
    override fun handlePayments(context: Context, paymentNotification: CheckoutPaymentNotification) {
        val notifyIntent =
            PaymentInfoActivity.createIntent(
                context = context,
                id = paymentNotification.id,
                shopId = paymentNotification.shopId,
                isStartedFromPush = true
            )
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notifyIntent.action = OffsetDateTime.now().toEpochSecond().toString()

        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                notifyIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        sendNotification(
            context = context,
            type = paymentNotification.getType(),
            title = formatTitle(context, paymentNotification),
            message = formatMessage(context, paymentNotification),
            pendingIntent = pendingIntent
        )
    }

    override fun handleAuthOtherDevice(context: Context, authOtherDeviceNotification: CheckoutAuthOtherDeviceNotification) {
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The deep-link intent has a fixed URI and action. Every auth push therefore maps to the
        // same PendingIntent, which FLAG_UPDATE_CURRENT simply refreshes.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            createDeepLinkIntent("yookassa://profilesettings"),
            pendingFlags
        )
        sendNotification(
            context = context,
            type = authOtherDeviceNotification.getType(),
            title = formatTitle(context, authOtherDeviceNotification),
            message = formatMessage(context, authOtherDeviceNotification),
            pendingIntent = pendingIntent
        )
    }

    override fun handleCommonText(context: Context, commonTextNotification: CommonTextNotification) {
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Without a deeplink, pendingIntent stays null and the notification is posted with no tap
        // action.
        val pendingIntent = commonTextNotification.deeplink?.let { deeplink ->
            PendingIntent.getActivity(context, 0, createDeepLinkIntent(deeplink), pendingFlags)
        }
        sendNotification(
            context = context,
            type = commonTextNotification.getType(),
            title = commonTextNotification.title.orEmpty(),
            message = commonTextNotification.message,
            pendingIntent = pendingIntent
        )
    }

    private fun sendNotification(
        context: Context,
        type: NotificationType,
        title: CharSequence,
        message: CharSequence,
        pendingIntent: PendingIntent?
    ) {
        // Int arithmetic wraps on overflow, so the result can be any Int, including negatives. For
        // example, a time hash of 10 and a random 2 give 10*31 + 2*31 = 372.
        val uniqueInt = LocalDateTime.now().hashCode() * 31 + Random.nextInt() * 31
        // The same uniqueInt feeds the delete-intent builder and showNotification, tying both to
        // one notification.
        val builder = getNotificationBuilderWithDeleteIntent(context, uniqueInt, type)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)

        showNotification(context, builder.build(), uniqueInt)
    }

    /**
     * An implicit ACTION_VIEW intent, resolved by whichever activity handles the URI. CLEAR_TOP
     * with NEW_TASK lets it start from a non-activity context.
     */
    private fun createDeepLinkIntent(deepLink: String): Intent = Intent().apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        data = Uri.parse(deepLink)
        action = Intent.ACTION_VIEW
    }
}
