/*
 * Runs CheckoutPushHandlerImpl directly on the Robolectric application and reads back what the
 * shadow NotificationManager holds. A payment push and an invoice push must both land on
 * CHANNEL_ID. Each must carry a content intent for PaymentInfoActivity or InvoiceInfoActivity,
 * with the id as an extra. A text push without a deep link gets no content intent, and one with a
 * link gets an ACTION_VIEW intent carrying it.
 */
package ru.quasano.kassa.notifications

import android.app.NotificationManager
import android.content.Intent
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity

/** The push handler posts each push as its own notification on the app channel, opening the screen it names. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPushHandlerTest {

    /**
     * AndroidThreeTen.init loads the time-zone data that the handler's formatting reads. Without
     * it, building the notification text would fail.
     */
    private val context = RuntimeEnvironment.getApplication().also { AndroidThreeTen.init(it) }
    /**
     * This is a getter, so each read lists every notification posted so far instead of a snapshot
     * taken earlier.
     */
    private val shown get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun paymentAndInvoicePushesOpenTheirScreens() {
        val handler = CheckoutPushHandlerImpl()
        handler.handlePayments(context, CheckoutPaymentNotification("pay-1", "10.50", "RUB", "shop-1", "Цветы"))
        handler.handleInvoicePaid(context, CheckoutInvoicePaidNotification("inv-1", "5", "RUB", "shop-1", "Цветы", "42"))

        assertEquals(listOf(CHANNEL_ID, CHANNEL_ID), shown.map { it.channelId })
        // Keying by target activity makes the checks independent of posting order. Two
        // notifications aimed at one activity would collapse into a single entry here.
        val byScreen = shown.associateBy { shadowOf(it.contentIntent).savedIntent.component?.className }
        val payment = byScreen.getValue(PaymentInfoActivity::class.java.name)
        assertEquals("Новый платёж", shadowOf(payment).contentTitle)
        assertEquals("pay-1", shadowOf(payment.contentIntent).savedIntent.getStringExtra("extra_id"))
        assertEquals("inv-1", shadowOf(byScreen.getValue(InvoiceInfoActivity::class.java.name).contentIntent).savedIntent.getStringExtra("extra_invoice_id"))
    }

    @Test
    fun aTextPushOpensItsDeepLinkOrNothing() {
        CheckoutPushHandlerImpl().handleCommonText(context, CommonTextNotification("Новости", "Привет", null))
        // single() also proves that exactly one notification was posted by the first call.
        assertNull(shown.single().contentIntent)

        CheckoutPushHandlerImpl().handleCommonText(context, CommonTextNotification("Новости", "Привет", "yookassa://settings"))
        // Both text notifications are now shown. mapNotNull drops the first one's null intent, so
        // single() picks the deep-link notification.
        val link = shown.mapNotNull { it.contentIntent }.single().let { shadowOf(it).savedIntent }
        assertEquals(Intent.ACTION_VIEW to "yookassa://settings", link.action to link.dataString)
    }
}
