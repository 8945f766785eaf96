/*
 * Runs the metric settings screen and the analytics tab's app-bar action inside the full App,
 * which talks to a stub merchant API server seeded from a JSON file. Each test points the app at
 * the server and signs in before opening any screen. The saved choice is read back through the
 * app's own analyticsSettingsRepository, so the assertions check what the tab will load, not what
 * the screen draws.
 */
package ru.quasano.kassa.analytics

import android.app.Activity
import android.view.View
import android.widget.TextView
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
import ru.quasano.kassa.awaitStartedForResult
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.chooseTab
import ru.quasano.kassa.startSignedIn
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.rootScreen.view.RootActivity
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

    /**
     * JUnit creates a new instance for each test, so every test gets its own started server. The
     * seed path is relative to the working directory.
     */
    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()

    /**
     * Stops each test's server so it does not outlive the test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun `a metric unticked on the settings screen leaves the analytics tab's choice`() {
        // The lazily loaded application is only created when it is first fetched, so the server
        // address is set before that happens.
        pointAppAt(server.url)
        val app = RuntimeEnvironment.getApplication() as App
        // Signs in with a token so the app's requests are authorised.
        app.authHandler.setDecryptedToken("token")
        // Loads the counterparties off the main thread so a current shop, whose capabilities
        // decide the metrics, exists before the settings are read.
        runBlocking(Dispatchers.IO) { app.counterpartiesRepository.getCounterparties(true) }
        // A new install shows every metric the shop may see, all ticked.
        val all = settings(app).availableTypes

        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(AnalyticsSettingsActivity::class.java, AnalyticsSettingsActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.analyticSettingsRecycler)
        // Waits until the list is shown, has one row per available metric and has laid out at
        // least one row to click.
        awaitMain("the settings screen") { list.isShown && list.adapter?.itemCount == all.size && list.childCount > 0 }
        // Tapping the first row unticks the first metric.
        list.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.analyticSettingsButton).performClick()
        // Saving finishes the activity once the choice is stored.
        awaitMain("the settings screen") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // With more than one metric, dropping one still leaves a non-empty choice to compare.
        assertTrue(all.size > 1)
        // The stored selection is the full list minus its first entry, in the original order.
        assertEquals(all.drop(1), settings(app).selectedTypes)
    }

    @Test
    fun `the analytics tab shows the settings action in the app bar and a tap opens the metric settings`() {
        // startSignedIn boots the root screen signed in against the server.
        val root = startSignedIn(server.url)
        val app = root.application as App
        root.chooseTab(R.id.analytics)

        lateinit var action: TextView
        // The action view is captured inside the wait, so it is available once it is shown.
        awaitMain("the settings action") { root.findViewById<TextView>(R.id.analytics_settings).also { action = it }.isShown }
        assertEquals(app.getString(R.string.analytics_settings_title), action.text.toString())
        action.performClick()
        // The settings screen is started for a result, so the tab can reload when it returns
        // RESULT_OK.
        assertEquals(AnalyticsSettingsActivity::class.java.name, root.awaitStartedForResult("the metric settings").intent.component?.className)
    }

    /** The metric settings as the analytics tab reads them, from the app's component. */
    private fun settings(app: App) = runBlocking(Dispatchers.IO) {
        (app.analyticsSettingsRepository.getAnalyticsMetricTypesSettings() as Response.Result).value
    }
}
