package ru.quasano.kassa.analytics

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.stubserver.MerchantApiServer
import java.io.File

/**
 * The metric choice job: the analytics tab starts the settings screen for a result, the user unticks a metric
 * and saves; on RESULT_OK the tab reloads with the metrics now stored in the app's analytics settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsSettingsScreenTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a metric unticked on the settings screen leaves the analytics tab's choice`() {
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.quasano.kassa-dataDir").toFile(), "shared_prefs")
        prefs.mkdirs()
        File(prefs, "ru.quasano.kassa.checkout_host.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\"local_host_url\">${server.url}</string>\n</map>\n"
        )
        val app = RuntimeEnvironment.getApplication() as App
        app.authHandler.setDecryptedToken("token")
        runBlocking(Dispatchers.IO) { app.counterpartiesRepository.getCounterparties(true) }
        // A new install shows every metric the shop may see, all ticked.
        val all = settings(app).availableTypes

        val activity = Robolectric.buildActivity(AnalyticsSettingsActivity::class.java, AnalyticsSettingsActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.analyticSettingsRecycler)
        await { list.isShown && list.adapter?.itemCount == all.size && list.childCount > 0 }
        list.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.analyticSettingsButton).performClick()
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(all.size > 1)
        assertEquals(all.drop(1), settings(app).selectedTypes)
    }

    /** The metric settings as the analytics tab reads them, from the app's component. */
    private fun settings(app: App) = runBlocking(Dispatchers.IO) {
        (app.analyticsSettingsRepository.getAnalyticsMetricTypesSettings() as Response.Result).value
    }

    /** Lets the screen's background work and its view updates run until [done]. */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("the settings screen did not get there")
    }
}
