/*
 * Routes each incoming FCM message by its sender ID. AppMetrica messages go to one
 * MetricaMessagingService instance: silent ones always, others only while marketing pushes are
 * enabled. Messages from the release or debug YooKassa sender are parsed into a notification model
 * and handed to CheckoutPushHandler. For the invoice-paid, payment and auth types, the service
 * then bumps the app-rate counter and reports a delivery event. Messages from any other sender,
 * with empty data or of an unknown type, are dropped without reporting.
 */
package ru.quasano.kassa.notifications

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.notifications.model.CheckoutAuthOtherDeviceNotification
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification
import ru.quasano.kassa.notifications.model.SenderID
import ru.quasano.kassa.notifications.model.UnknownNotification
import ru.quasano.kassa.notifications.model.getType
import ru.quasano.kassa.notifications.model.toNotification
import ru.quasano.kassa.notifications.model.toNotificationTypeParam
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.notifications.repositories.isMarketingPushEnabled

/**
 * Обработчик FCM пушей. Отправляет уведомления, в зависимости от типа уведомления.
 */
@AndroidEntryPoint
class CheckoutFirebaseMessagingService : Hilt_CheckoutFirebaseMessagingService() {

    @Inject
    lateinit var appRateRepository: AppRateRepository

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var checkoutPushHandler: CheckoutPushHandler

    @Inject
    lateinit var notificationAvailabilityRepository: UserNotificationAvailabilityRepository

    /**
     * One SDK service object is created with this service and reused for every message;
     * processPush receives this service as its context.
     */
    private val metricaMessagingService = MetricaMessagingService()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // тихие пуши AppMetrica передаются в SDK всегда, остальные пуши AppMetrica - только при разрешённом маркетинге
        when (remoteMessage.from) {
            // The data map is copied into a Bundle only so the silent check can read it. A
            // non-silent or unparsable AppMetrica push falls through to the marketing-permission
            // gate.
            SenderID.APP_METRICA.ID -> if (isSilentPush(remoteMessage.data.writeStringMapToBundle())) {
                metricaMessagingService.processPush(this, remoteMessage)
            } else {
                handleAppMetricaPush(remoteMessage)
            }

            // The release and debug sender IDs take the same path; a message from any other sender
            // matches no branch and is ignored.
            SenderID.YOO_KASSA.ID, SenderID.YOO_KASSA_DEBUG.ID -> handleCheckoutNotification(remoteMessage)
        }
    }

    private fun handleAppMetricaPush(message: RemoteMessage) {
        // сообщение от аналитики может быть только маркетинг
        if (notificationAvailabilityRepository.isMarketingPushEnabled()) {
            metricaMessagingService.processPush(this, message)
        }
    }

    private fun handleCheckoutNotification(message: RemoteMessage) {
        // An empty data map cannot be parsed into a notification, so it is dropped before any
        // handler, counter or report runs.
        if (message.data.isEmpty()) return

        // UnknownNotification returns silently. CommonTextNotification is shown but, unlike the
        // other three types, neither bumps the rate counter nor reports delivery.
        when (val notification = message.data.toNotification()) {
            is UnknownNotification -> return

            is CheckoutInvoicePaidNotification -> sendCheckoutInvoicePaidNotification(notification)

            is CheckoutPaymentNotification -> sendCheckoutPaymentNotification(notification)

            is CheckoutAuthOtherDeviceNotification -> sendCheckoutAuthOtherDeviceNotification(notification)

            is CommonTextNotification -> checkoutPushHandler.handleCommonText(this, notification)
        }
    }

    /**
     * Order matters: the notification is shown first, then the counter and the report. If the
     * handler throws, neither the counter nor the report runs.
     */
    private fun sendCheckoutInvoicePaidNotification(payment: CheckoutInvoicePaidNotification) {
        checkoutPushHandler.handleInvoicePaid(context = this,
                invoicePaidNotification = payment)

        // Invoice-paid, payment and auth pushes all increment the same
        // RECEIVED_CHECKOUT_NOTIFICATION condition.
        appRateRepository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        reporter.report(PushNotificationEvent(NotificationsAction.DeliveryPushNotification(notificationType = payment.getType().toNotificationTypeParam())))
    }

    private fun sendCheckoutPaymentNotification(payment: CheckoutPaymentNotification) {
        checkoutPushHandler.handlePayments(context = this,
                paymentNotification = payment)

        appRateRepository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        reporter.report(PushNotificationEvent(NotificationsAction.DeliveryPushNotification(payment.getType().toNotificationTypeParam())))
    }

    private fun sendCheckoutAuthOtherDeviceNotification(authOtherDeviceNotification: CheckoutAuthOtherDeviceNotification) {
        checkoutPushHandler.handleAuthOtherDevice(context = this,
                authOtherDeviceNotification = authOtherDeviceNotification)

        appRateRepository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        reporter.report(PushNotificationEvent(NotificationsAction.DeliveryPushNotification(authOtherDeviceNotification.getType().toNotificationTypeParam())))
    }

    /**
     * Every key is copied, including those with null values. For example, {"yamp": "{...}"}
     * becomes a Bundle with the same single string entry.
     */
    private fun Map<String, String?>.writeStringMapToBundle(): Bundle {
        val bundle = Bundle()
        keys.forEach { bundle.putString(it, this[it]) }
        return bundle
    }

    /**
     * Anything that fails along the way is caught and treated as not silent: a missing "yamp" key,
     * a value that is not JSON, or no "b" field.
     */
    private fun isSilentPush(payload: Bundle): Boolean {
        val yampValue = payload.getString("yamp")
        return try {
            // toBoolean is true only for "true", ignoring case. So "b": true or "TRUE" gives true,
            // while "1" or "yes" gives false.
            JSONObject(yampValue).getString("b").toBoolean()
        } catch (ignore: Throwable) {
            false
        }
    }
}
