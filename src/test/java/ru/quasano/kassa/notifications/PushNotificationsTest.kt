/*
 * Checks the push pipeline at two levels. The first test builds CheckoutFirebaseMessagingService
 * and replaces its handler, rate repository and reporter with test objects. It then feeds it
 * RemoteMessages built from Bundles and checks three things: which parsed notifications reach the
 * handler and in what order, which delivery events are reported, and that the rate prompt becomes
 * allowed. The second test builds one notification through getNotificationBuilderWithDeleteIntent,
 * formatTitle and formatMessage, posts it with showNotification, and inspects its channel, texts
 * and delete intent. TestReporter is a shared object: the first test enables and clears it, and
 * @After disables it.
 */
package ru.quasano.kassa.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.quasano.kassa.core.metrica.TestReporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.repositories.rate.LocalAppRateRepository
import ru.quasano.kassa.notifications.model.CheckoutAuthOtherDeviceNotification
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification
import ru.quasano.kassa.notifications.model.Notification
import ru.quasano.kassa.notifications.model.NotificationType
import ru.quasano.kassa.notifications.model.SenderID

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    // the time-zone data, as the app's start sets it up (BaseApp.initApp)
    private val context = RuntimeEnvironment.getApplication().also { AndroidThreeTen.init(it) }

    /**
     * Stores every notification it is handed, in arrival order, and posts nothing. Comparing its
     * list checks both which pushes passed parsing and the order in which they did.
     */
    private class RecordingHandler : CheckoutPushHandler {
        val handled = mutableListOf<Notification>()
        override fun handlePayments(context: Context, paymentNotification: CheckoutPaymentNotification) { handled += paymentNotification }
        override fun handleInvoicePaid(context: Context, invoicePaidNotification: CheckoutInvoicePaidNotification) { handled += invoicePaidNotification }
        override fun handleAuthOtherDevice(context: Context, authOtherDeviceNotification: CheckoutAuthOtherDeviceNotification) { handled += authOtherDeviceNotification }
        override fun handleCommonText(context: Context, commonTextNotification: CommonTextNotification) { handled += commonTextNotification }
    }

    /**
     * The "from" entry is the sender the service checks. The remaining pairs become the message's
     * data fields.
     */
    private fun push(from: String, vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("from", from); data.forEach { (k, v) -> putString(k, v) } })

    /**
     * The complete field set of a payment push. dropLast(1) below removes shop_name from it to
     * make an incomplete push.
     */
    private val payment = arrayOf("type" to "32", "payment_id" to "pay-1", "amount" to "10.50", "currency" to "RUB",
        "shop_id" to "shop-1", "shop_name" to "Цветы")

    @Test
    fun eachCheckoutPushKindReachesItsHandlerAndCountsTowardsTheRatePrompt() {
        val handler = RecordingHandler()
        val rate = LocalAppRateRepository(context.getSharedPreferences("rate", Context.MODE_PRIVATE))
        // Clearing discards records left by earlier work before this test sends anything.
        // stopReporting turns the flag back off.
        TestReporter.enabled = true
        TestReporter.clear()
        // get() returns the service instance without driving its lifecycle. The three dependencies
        // are then assigned directly, replacing whatever the app would inject.
        val service = Robolectric.buildService(CheckoutFirebaseMessagingService::class.java).get().apply {
            checkoutPushHandler = handler
            appRateRepository = rate
            reporter = TestReporter
        }
        val checkout = SenderID.YOO_KASSA.ID

        service.onMessageReceived(push(checkout, *payment))
        service.onMessageReceived(push(checkout, "type" to "61", "invoice_id" to "inv-1", "amount" to "5", "currency" to "RUB",
            "shop_id" to "shop-1", "shop_name" to "Цветы", "order_number" to "42"))
        // This push comes from the debug sender id and is still handled, so both sender ids are
        // accepted.
        service.onMessageReceived(push(SenderID.YOO_KASSA_DEBUG.ID, "type" to "67", "location" to "Москва"))
        service.onMessageReceived(push(checkout, "type" to "1", "message" to "Привет", "deeplink" to "yookassa://settings"))
        // dropped: an unknown type, a payment without its shop name, another sender
        service.onMessageReceived(push(checkout, "type" to "99", "message" to "?"))
        // The payment push without shop_name is dropped rather than handed on with a missing
        // field.
        service.onMessageReceived(push(checkout, *payment.dropLast(1).toTypedArray()))
        // The full payment fields from an unknown sender are dropped, so the sender check runs
        // regardless of content.
        service.onMessageReceived(push("someone-else", *payment))

        // The text push carries no title field, so its CommonTextNotification arrives with a null
        // title.
        assertEquals(
            listOf(
                CheckoutPaymentNotification("pay-1", "10.50", "RUB", "shop-1", "Цветы"),
                CheckoutInvoicePaidNotification("inv-1", "5", "RUB", "shop-1", "Цветы", "42"),
                CheckoutAuthOtherDeviceNotification("Москва"),
                CommonTextNotification(null, "Привет", "yookassa://settings"),
            ),
            handler.handled
        )
        // the three checkout kinds are reported as delivered and count for the rate prompt; only their delivery
        // events count, as the app's reporter mirrors into TestReporter whatever work left by earlier tests reports
        val delivered = TestReporter.clear().filterIsInstance<PushNotificationEvent>().map { it.notificationAction }
            .filterIsInstance<NotificationsAction.DeliveryPushNotification>()
        // Exactly three delivery events, in push order: the text push yields none, and the dropped
        // pushes yield none.
        assertEquals(listOf("successPayment", "successInvoicing", "authOtherDevice"), delivered.map { it.param.name })
        // The condition the rate screen needs is met by the checkout pushes handled above.
        assertTrue(rate.canShowRateScreenForCondition(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION))
    }

    @After
    fun stopReporting() {
        // Disabling after every test keeps later tests from recording into the shared
        // TestReporter.
        TestReporter.enabled = false
    }

    @Test
    fun notificationGoesOnTheAppChannelAndItsDismissalReachesTheDismissReceiver() {
        val notification = CheckoutPaymentNotification("pay-1", "10.50", "RUB", "shop-1", "Цветы")
        // The same id 7 goes to the builder, to showNotification and to getNotification. All three
        // must match for the lookup to find this notification.
        val built = getNotificationBuilderWithDeleteIntent(context, 7, NotificationType.SUCCESS_PAYMENT)
            .setContentTitle(formatTitle(context, notification))
            .setContentText(formatMessage(context, notification))
            .build()
        showNotification(context, built, 7)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals(CHANNEL_ID, shown.channelId)
        assertEquals("Новый платёж", shadowOf(shown).contentTitle)
        // Only containment is checked, because formatMessage puts the shop name inside a longer
        // text.
        assertTrue(shadowOf(shown).contentText.contains("Цветы"))
        val dismissal = shadowOf(shown.deleteIntent).savedIntent
        assertEquals(NotificationDismissedReceiver::class.java.name, dismissal.component?.className)
        assertEquals(CHANNEL_ID, dismissal.getStringExtra(CHANNEL_EXTRA))
        // The notification type travels as a Serializable extra, so it is read back with
        // getSerializableExtra.
        assertEquals(NotificationType.SUCCESS_PAYMENT, dismissal.getSerializableExtra(EXTRA_NOTIFICATION_TYPE))
        // The delete PendingIntent is not an activity intent, so dismissing the notification
        // reaches the receiver without opening a screen.
        assertFalse(shadowOf(shown.deleteIntent).isActivityIntent)
    }
}
