/*
 * Runs the app's two proceeds widgets under Robolectric against a local MerchantApiServer loaded
 * from the seed file, and checks what their views show. Each test gets a fresh server and App. The
 * setup points the App at the server and binds widget ids 1 and 2 to the simple and detailed
 * providers. signedIn sets a session token and loads the organisations, and the tests then deliver
 * system or app broadcasts. Results are read from the RemoteViews the shadow AppWidgetManager
 * applied, polled with awaitMain because the widgets update asynchronously, and the expected
 * figures come from the same server through served.
 */
package ru.quasano.kassa.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.quasano.kassa.App
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId

/**
 * The home-screen widgets as the app drives them: the App with the API stand-in behind its local host
 * setting, signed in with its organisations loaded, both widgets of the manifest placed on the home
 * screen; the system's broadcasts (update, resize) and the app's (update, logout) to them and what their
 * views then show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProceedsWidgetsTest {

    /**
     * JUnit builds a new test instance for each test, so each test starts its own server from the
     * same seed on a free loopback port (port 0), and stop shuts it down afterwards.
     */
    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private lateinit var app: App
    /**
     * Widget ids as bound in widgetsPlaced; every view lookup below goes by these ids.
     */
    private val simple = 1
    private val detailed = 2

    @Before
    fun widgetsPlaced() {
        // This must run before the first getApplication call: with LazyApplication ON the App is
        // created only there, so it starts already pointed at this server.
        pointAppAt(server.url)
        app = RuntimeEnvironment.getApplication() as App
        // Binding both ids lets getViewFor return each provider's views, and systemUpdate targets
        // these same ids.
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            bindAppWidgetId(simple, ComponentName(app, SimpleProceedsWidgetProvider::class.java))
            bindAppWidgetId(detailed, ComponentName(app, DetailedProceedsWidgetProvider::class.java))
        }
    }

    private fun signedIn() {
        app.authHandler.setDecryptedToken("token")
        // Blocks the test thread until the organisations are loaded, so the widgets can name the
        // shop when they update.
        runBlocking(Dispatchers.IO) { app.counterpartiesRepository.getCounterparties(true) }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the system's update shows today's proceeds and payments the API counts, a taller widget more of them, a logout asks to sign in`() {
        signedIn()
        // An aux token valid for an hour; served sends the same value, which the server accepts
        // like any non-blank bearer that has not been revoked.
        app.widgetAuxTokenRepository.setToken(AuxToken("aux", OffsetDateTime.now().plusHours(1)))
        systemUpdate()

        // The server counts days in the user's time zone (Europe/Moscow unless the seed sets
        // another), so today is taken in that zone to ask for the same day.
        val today = LocalDate.now(ZoneId.of("Europe/Moscow"))
        val served = served("statistics/trends?shopId=shop-1&metricTypes=ProceedsAmount,TotalPaymentsNumber" +
            "&from=$today&till=$today&basePeriodFrom=${today.minusDays(1)}&basePeriodTill=${today.minusDays(1)}")
        // The server lists trend items in metricTypes order, so the first is the proceeds sum and
        // the second the payment count; both need ViewPaymentsStatistics on for shop-1, otherwise
        // the list is shorter and the destructuring fails.
        val (proceeds, payments) = served["items"].map { BigDecimal(it["absoluteValue"]["value"].asText()) }
        // The seed's payments lie hours back, so just after midnight today has none.
        val todaysPayments = served("payments?shopId=shop-1&dateFrom=$today&dateTo=$today")["items"].size()
        for (widget in listOf(simple, detailed)) {
            // An empty payments value means the widget has not drawn the loaded data yet; waiting
            // for it avoids comparing a placeholder.
            awaitMain("the widgets") { text(widget, R.id.payments_value).isNotEmpty() }
            assertEquals(app.getString(R.string.proceeds_widget_title, "Цветочная лавка"), text(widget, R.id.title))
            // compareTo is used rather than equals because the parsed text loses the scale: under
            // an en-US default locale, "1,234.50" parses to 1234.5, which matches 1234.50 only by
            // value.
            assertEquals(0, proceeds.compareTo(number(text(widget, R.id.sum))))
            assertEquals(0, payments.compareTo(number(text(widget, R.id.payments_value))))
        }
        // The detailed widget lists today's last payments, as many as its height has rows for: two at
        // its default 330 dp, four once the launcher resizes it to 450 dp.
        assertEquals(if (todaysPayments > 0) View.GONE else View.VISIBLE,
            view(detailed).findViewById<View>(R.id.payments_error_container).visibility)
        // At the default height the list holds at most two rows: with five payments today it shows
        // 2, with one it shows 1.
        assertEquals(minOf(todaysPayments, 2), view(detailed).findViewById<ViewGroup>(R.id.paymentsList).childCount)
        // The launcher's resize, delivered only to the detailed provider with a maximum height of
        // 450 dp.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, DetailedProceedsWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, detailed).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, bundleOf(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 180, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 450)))
        // The widget keeps the height the launcher reports (the rows alone may not tell: today may have few payments).
        val size = app.getSharedPreferences("ru.quasano.kassa.DetailedProceedsWidgetPrefs", 0)
        // Polls until the provider has saved 450 under its height key and redrawn with up to four
        // rows; for example, three payments today leave three rows at both 330 and 450 dp.
        awaitMain("the taller widget") { size.getInt("ru.quasano.kassa.WIDGET_HEIGHT", 0) == 450 &&
            view(detailed).findViewById<ViewGroup>(R.id.paymentsList).childCount == minOf(todaysPayments, 4) }
        // A height too short for any row lists none and hides the count.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, DetailedProceedsWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, detailed).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, bundleOf(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 180, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 90)))
        // This is awaited rather than asserted because the options broadcast is handled
        // asynchronously.
        awaitMain("the short widget") { view(detailed).findViewById<View>(R.id.payments_title).visibility == View.GONE &&
            view(detailed).findViewById<ViewGroup>(R.id.paymentsList).childCount == 0 }

        // No update call follows, so clearing the user data alone must turn both widgets to the
        // sign-in prompt.
        runBlocking(Dispatchers.IO) { app.authHandler.clearUserData() }
        for (widget in listOf(simple, detailed)) assertSignIn(widget)
    }

    @Test
    fun `without an aux token or with an expired one the widgets ask to sign in`() {
        // Signed in but with no aux token set, so the app-side update by itself must show the
        // sign-in prompt on both widgets.
        signedIn()
        updateProceedsWidgetsExternally(app, ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
        for (widget in listOf(simple, detailed)) assertSignIn(widget)

        // The API refuses the token as expired: the widget drops it and asks to sign in again.
        app.widgetAuxTokenRepository.setToken(AuxToken("old", OffsetDateTime.now().plusHours(1)))
        // From here on the server answers 401 InvalidToken to the bearer "old".
        server.revoke("old")
        // Only the simple provider is updated here, so only its view is checked below.
        SimpleProceedsWidgetProvider.updateExternally(app, ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
        // The repository dropping the token shows that the 401 has been handled.
        awaitMain("the widgets") { app.widgetAuxTokenRepository.getToken() == null }
        assertSignIn(simple)
    }

    @Test
    fun `on a new install with nobody signed in the placed widgets ask to sign in`() {
        // Neither setDecryptedToken nor signedIn has run, so no session exists.
        systemUpdate()
        for (widget in listOf(simple, detailed)) assertSignIn(widget)
    }

    @Test
    fun `after a sign-in the app's start leaves both widgets on the signed-in shop`() {
        app.authHandler.setDecryptedToken("token")
        val shop = app.getString(R.string.proceeds_widget_title, "Цветочная лавка")
        // The aux token's update reaches the widgets while the organisations are still on their way.
        server.holding {
            // Inside holding, the server's dispatcher waits on the same lock, so every request the
            // started RootActivity makes waits until the block returns.
            Robolectric.buildActivity(RootActivity::class.java).setup()
            awaitMain("the aux token") { app.widgetAuxTokenRepository.getToken() != null }
            // Only the view is checked here: with tap false no click is made and no started
            // activity is expected.
            for (widget in listOf(simple, detailed)) assertSignIn(widget, tap = false)
        }
        // Once the held answers go out, each widget must end on the shop's title without any
        // further broadcast from the test.
        for (widget in listOf(simple, detailed)) awaitMain("the widgets") {
            view(widget).findViewById<View>(R.id.title).visibility == View.VISIBLE && text(widget, R.id.title) == shop
        }
    }

    /**
     * The system's update of the placed widgets (on placing, then every 30 minutes: updatePeriodMillis), delivered as
     * Android does: to a new receiver of each provider with its own ids (Robolectric would hand an explicit broadcast
     * to both providers, as both filters take its action).
     */
    private fun systemUpdate() {
        SimpleProceedsWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(simple)))
        DetailedProceedsWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(detailed)))
    }

    /**
     * Waits for the error container to show the sign-in text, then checks that the title is
     * INVISIBLE. With tap, it clicks the container and expects the next started activity to be
     * AuthActivity, which takes that entry off the shadow's queue.
     */
    private fun assertSignIn(widget: Int, tap: Boolean = true) {
        awaitMain("the widgets") {
            view(widget).findViewById<View>(R.id.error_container).visibility == View.VISIBLE &&
                text(widget, R.id.error_container) == app.getString(R.string.proceeds_widget_auth_required)
        }
        assertEquals(View.INVISIBLE, view(widget).findViewById<View>(R.id.title).visibility)
        if (!tap) return
        view(widget).findViewById<View>(R.id.widget_container).performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Asks the server directly, with bearer "aux", for the figures the widgets should show; the
     * call runs synchronously on the test thread.
     */
    private fun served(path: String) = ObjectMapper().readTree(OkHttpClient().newCall(Request.Builder()
        .header("Authorization", "Bearer aux").url("${server.url}/api/merchant-profile/v1/$path").build()).execute().body!!.string())

    /**
     * The view the shadow AppWidgetManager built from the widget's latest RemoteViews, fetched
     * anew on every call so that polling sees updates.
     */
    private fun view(widget: Int): View = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)

    private fun text(widget: Int, id: Int) = view(widget).findViewById<TextView>(id).text.toString()

    /**
     * Parses with the JVM default locale; NumberFormat gives a Long or a Double, which is turned
     * into a BigDecimal through its string form.
     */
    private fun number(text: String) = BigDecimal(NumberFormat.getNumberInstance().parse(text).toString())
}
