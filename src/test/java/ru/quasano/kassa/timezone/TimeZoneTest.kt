/*
 * Checks time zones end to end: the API list and setting a zone, saving it in storage through the
 * repository, the settings screen with its zone sheet across a rotation, and the demo list bundled
 * as a raw resource. Each server test starts its own MerchantApiServer inside try/finally, so the
 * server is shut down even when an assertion fails. AndroidThreeTen is initialised before any
 * ZoneId is built, and screen tests wait for text with awaitMain and tap views by their text.
 */
package ru.quasano.kassa.timezone

import android.content.Context
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZoneId
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.core.api.adapter.getJacksonBaseObjectMapper
import ru.quasano.kassa.launch
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.tap
import ru.quasano.kassa.timezone.api.ZoneIdDeserializer
import ru.quasano.kassa.timezone.api.createTimeZoneApi
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.api.model.UserSettingsSetTimeZoneRequest
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl
import ru.quasano.kassa.timezone.storage.SharedPreferencesTimeZoneStorage
import ru.quasano.kassa.withText

@RunWith(RobolectricTestRunner::class)
class TimeZoneTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Every request carries a fixed bearer Authorization header.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t").build()) }
        .build()

    @Test
    fun listLoadsAndTheChosenZoneIsSavedOnTheServerAndInStorage() = runBlocking {
        // Zone data must be registered before ZoneId.of is called below.
        AndroidThreeTen.init(context)
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val api = createTimeZoneApi(server.url, client)
            // getOrThrow fails the test if the list cannot be loaded.
            val zones = api.getTimeZones().getOrThrow().timeZones
            // Picks the Samara zone from the server's list, and first throws if it is not offered.
            val samara = zones.first { it.id == ZoneId.of("Europe/Samara") }

            // a zone the server does not offer is refused, the offered one is taken
            assertTrue(api.setTimeZone(UserSettingsSetTimeZoneRequest(ZoneId.of("Asia/Omsk"))).isFailure)
            // Setting an offered zone must succeed.
            api.setTimeZone(UserSettingsSetTimeZoneRequest(samara.id)).getOrThrow()

            // Unconfined runs the storage work in the calling coroutine, so its values can be read
            // as soon as refreshTimeZone returns.
            val storage = SharedPreferencesTimeZoneStorage(
                context.getSharedPreferences("tz", Context.MODE_PRIVATE), Dispatchers.Unconfined
            )
            // The repository reads through the same API and writes into storage.
            val repository = TimeZoneRepositoryImpl(api, storage, Dispatchers.Unconfined)
            // Refreshing returns the zone now set on the server.
            assertEquals(TimeZoneInfo(samara.id, samara.name), repository.refreshTimeZone().getOrThrow())
            // The refresh also stores the zone's id and name.
            assertEquals(samara.id, storage.timeZoneId)
            assertEquals(samara.name, storage.timeZoneName)
            // After a refresh, the repository no longer needs another one.
            assertFalse(repository.haveToRefreshTimeZoneId)
        } finally {
            server.shutdown()
        }
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun settingsScreenListsTheZonesAndSavesTheChosenOne() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // An app signed in against this server.
            val app = signedInApp(server.url)
            // Only the activity's root view is kept, and texts are searched from it.
            val screen = launch(TimeZoneSettingsActivity.createIntent(app)).window.decorView
            // The screen first shows the zone the server holds.
            awaitMain("the current zone") { screen.withText("Москва (UTC+3)") != null }
            // Tapping the current zone opens the zone list in a dialog.
            screen.tap("Москва (UTC+3)")
            // Re-reads the latest dialog on each call, so a replaced dialog is still found.
            val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
            awaitMain("the zone list") { sheet().withText("Самара (UTC+4)") != null }
            // Picks Samara in the sheet.
            sheet().tap("Самара (UTC+4)")
            awaitMain("the chosen zone") { screen.withText("Самара (UTC+4)") != null }
            // Reads the saved zone back from the server.
            val saved = runBlocking { createTimeZoneApi(server.url, client).getTimeZone().getOrThrow() }
            assertEquals(ZoneId.of("Europe/Samara"), saved.timeZoneId)
        } finally {
            server.shutdown()
        }
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aZoneChosenInTheListOpenOverARotationShowsOnTheScreen() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            // Built through a controller so the same activity can be recreated later.
            val activity = Robolectric.buildActivity(TimeZoneSettingsActivity::class.java, TimeZoneSettingsActivity.createIntent(app)).setup()
            // Re-reads the activity on each call, because recreate replaces it.
            val screen = { activity.get().window.decorView }
            awaitMain("the current zone") { screen().withText("Москва (UTC+3)") != null }
            screen().tap("Москва (UTC+3)")
            val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
            awaitMain("the zone list") { sheet().withText("Самара (UTC+4)") != null }
            // Recreates the activity while the sheet is open.
            activity.recreate()
            // The zone list must show again after recreation.
            awaitMain("the restored list") { sheet().withText("Самара (UTC+4)") != null }
            sheet().tap("Самара (UTC+4)")
            // A zone picked in the restored list still updates the screen.
            awaitMain("the chosen zone") { screen().withText("Самара (UTC+4)") != null }
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun demoListIsReadableAsTimeZones() {
        AndroidThreeTen.init(context)
        // The base mapper, extended to read ZoneId fields through ZoneIdDeserializer.
        val mapper = getJacksonBaseObjectMapper()
            .registerModule(SimpleModule().addDeserializer(ZoneId::class.java, ZoneIdDeserializer()))
        // The bundled demo zone list, read as text.
        val json = context.resources.openRawResource(R.raw.ym_list_time_zones).bufferedReader().readText()
        // The target type is taken from the declared list type.
        val zones: List<TimeZoneInfo> = mapper.readValue(json)
        // The demo list must include Samara.
        assertTrue(zones.any { it.id == ZoneId.of("Europe/Samara") })
    }
}
