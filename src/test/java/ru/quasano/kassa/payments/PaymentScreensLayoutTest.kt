/*
 * Checks that the payment and refund screens inflate and lay out. The first test inflates every
 * named view-binding class through reflection with an AppTheme inflater, so a layout missing a
 * view its binding requires fails. The second test starts App against a seeded MerchantApiServer
 * with a token set and pauses the Choreographer. It opens a payment screen the way the list does,
 * then posts a payment push and opens its tap intent. After both screens show their amounts, it
 * runs ten more frames and checks that neither decor view still requests a layout. frame()
 * advances the looper clock and real time together, and open() polls frames until a screen shows
 * an expected amount.
 */
package ru.quasano.kassa.payments

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.notifications.CheckoutPushHandlerImpl
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.stubserver.MerchantApiServer

/** Every layout the payment and refund screens inflate holds the views their bindings look up. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensLayoutTest {

    @Test
    fun screenLayoutsInflateIntoTheirBindings() {
        // The ContextThemeWrapper with AppTheme lets theme attributes in the layouts resolve
        // during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        listOf(
            "ActivityErrorCreationRefund", "ActivityFiscalRefund", "ActivityNonFiscalRefund", "ActivityPaymentRefund",
            "ActivityRefund", "ActivitySuccessCreationRefund", "ActivityTabLayout", "FragmentFiscalRefund",
            "FragmentNonFiscalRefund", "FragmentOperations", "FragmentPaymentDetails", "FragmentPaymentFilters",
            "FragmentPaymentHistory", "FragmentPaymentList", "FragmentPaymentReceiptDetails", "FragmentPaymentRefund",
            "FragmentRefund", "FragmentRefundList", "FragmentWithRecycler", "ViewProductItem", "ViewProductList", "ViewReceipt"
        ).forEach {
            // Each name becomes a generated binding class, and its static inflate(LayoutInflater)
            // is invoked with a null receiver. Generated bindings throw when a required view is
            // missing, which fails the loop on that name.
            val binding = Class.forName("ru.quasano.kassa.databinding.${it}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(it, binding)
        }
    }

    /**
     * A payment notification tapped while another payment's screen is open (as opened from the payment list):
     * the new screen lays out once, shows the payment's amount, and neither screen keeps asking for layouts.
     */
    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun paymentScreenOpenedFromANotificationLaysOutAndShowsTheAmount() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            pointAppAt(server.url)
            val app = RuntimeEnvironment.getApplication() as App
            // Sets the token so API calls from both screens are authorised.
            app.authHandler.setDecryptedToken("token")
            // Frames run only as the clock moves on, so a screen that keeps asking for layouts is seen, not looped on.
            ShadowChoreographer.setPaused(true)
            // Seed payment pay-101 shows its amount formatted as "3,000.00 ₽".
            val fromList = open(PaymentInfoActivity.createIntent(app, "pay-101", "shop-1"), "3,000.00 ₽")

            // The push amount "1800.00" should appear on the new screen as "1,800.00 ₽".
            CheckoutPushHandlerImpl().handlePayments(app, CheckoutPaymentNotification("pay-102", "1800.00", "RUB", "shop-1", "Цветы"))
            // single() requires that this is the only notification posted. Its content intent's
            // saved intent is what a tap would start.
            val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
            val fromNotification = open(tap, "1,800.00 ₽")

            // Ten extra frames after both screens settled. Any layout request still pending after
            // them is repeated, not left over from opening.
            repeat(10) { frame() }
            assertFalse(fromList.window.decorView.isLayoutRequested)
            assertFalse(fromNotification.window.decorView.isLayoutRequested)
        } finally {
            server.shutdown()
        }
    }

    private fun frame() {
        // 17 ms of looper time is about one 60 Hz frame. The 20 ms real sleep lets background
        // threads deliver their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        Thread.sleep(20)
    }

    /** Starts the payment screen of [intent] and lets frames run until its details page shows [amount]. */
    private fun open(intent: Intent, amount: String): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Yields null until the amount view is shown with a non-zero height. Only then is its
        // value text read.
        val page = { activity.findViewById<View>(R.id.amount)?.takeIf { it.isShown && it.height > 0 }?.findViewById<TextView>(R.id.value)?.text?.toString() }
        // Up to 300 frames, roughly six seconds of real sleep, returning as soon as the amount
        // matches.
        repeat(300) { if (page() == amount) return activity; frame() }
        // Reached only on timeout, so the failure message shows the text last seen, or null.
        assertEquals(amount, page())
        return activity
    }
}
