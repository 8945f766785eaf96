/*
 * Checks deep links end to end. A stub merchant API server is started from a seed file, the app is
 * pointed at it, and demo mode is switched on before the app starts. Each link is then sent as a
 * browsable VIEW intent. The first group of links must make RootActivity start a named activity.
 * The second group must leave the active tab on the analytics or operations fragment, with the
 * right pager page showing and rows loaded. open() builds RootActivity with the intent and waits
 * on the main thread until a condition holds.
 */
package ru.quasano.kassa.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quasano.kassa.App
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.nextStarted
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.writeAppPrefs
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity
import ru.quasano.kassa.chat.ChatActivity
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer

/**
 * Job 40: the system hands each link to the activity the manifest routes it to; the signed-in app (demo
 * mode, as the sign-in screen's Demo action stores it) opens the link's screen once the user has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkScreensTest {

    @Test
    fun eachLinkOpensItsScreen() {
        // The server is shut down in the finally block, even when an assertion fails partway
        // through.
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // The local host setting and the demo-mode switch, in the preference files the app reads, before it starts.
            pointAppAt(server.url)
            writeAppPrefs("ru.quasano.kassa_mock", "<boolean name=\"useMocks\" value=\"true\" />")

            mapOf(
                "yookassa://settings/push-notifications" to SettingsNotificationActivity::class.java,
                "yookassa://profilesettings" to AccessSettingsActivity::class.java,
                "yookassa://chat" to ChatActivity::class.java,
                "yookassa://auth/yooid/signin/qr?code=1" to AuthQrCodePreparingActivity::class.java,
            ).forEach { (link, screen) ->
                var started: Intent? = null
                // started keeps the first intent found, so later polls do not call nextStarted
                // again and replace it.
                open(link) { started = started ?: it.nextStarted(); started != null }
                // The link is the assertion message, so a failure names the link that broke.
                assertEquals(link, screen.name, started?.component?.className)
            }

            // Maps each operations page to the id of the RecyclerView it lays out.
            val lists = mapOf(
                OperationPage.PAYMENTS to R.id.paymentListDataView,
                OperationPage.INVOICES to R.id.dataInvoiceView,
                OperationPage.REFUNDS to R.id.refundListDataView,
            )
            // Analytics maps to a null page, so only its fragment class is checked.
            mapOf(
                "yookassa://open/analytics" to null,
                "yookassa://open/payments" to OperationPage.PAYMENTS,
                "yookassa://open/invoice" to OperationPage.INVOICES,
                "yookassa://open/refund" to OperationPage.REFUNDS,
            ).forEach { (link, page) ->
                fun rows(tab: Fragment) = tab.view?.findViewById<RecyclerView>(lists.getValue(page!!))?.childCount ?: 0
                // rows() uses page!!, but the page == null check short-circuits before it for
                // analytics.
                val expected = if (page == null) "AnalyticsFragment" else "OperationsFragment"
                // Waits until the active fragment has the expected class and, for operations,
                // until its list has children, so the rows have had time to load.
                val tab = open(link) { it.activeFragment?.let { tab -> tab.javaClass.simpleName == expected && (page == null || rows(tab) > 0) } == true }.activeFragment!!
                assertEquals(link, expected, tab.javaClass.simpleName)
                if (page != null) {
                    // The pager's currentItem is compared with the enum ordinal, so OperationPage
                    // order must match the pager's page order.
                    assertEquals(link, page.ordinal, tab.requireView().findViewById<ViewPager>(R.id.pager).currentItem)
                    // The page lays out the rows of the demo account's operations.
                    assertTrue(link, rows(tab) > 0)
                }
            }
        } finally {
            server.shutdown()
        }
    }

    /** Starts the activity the system picks for a VIEW intent of [link] and lets it work until [opened] holds. */
    private fun open(link: String, opened: (RootActivity) -> Boolean): RootActivity {
        val app = RuntimeEnvironment.getApplication()
        // The BROWSABLE category is the one a link from a browser carries, so the resolve check
        // matches what the system would route.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest's intent filters route the link to the launcher activity.
        assertEquals(link, RootActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        // setClass gives the intent RootActivity as its explicit target, keeping the link's data
        // and category, so buildActivity can start it.
        val activity = Robolectric.buildActivity(RootActivity::class.java, intent.setClass(app, RootActivity::class.java)).setup().get()
        awaitMain(link) { opened(activity) }
        return activity
    }
}
