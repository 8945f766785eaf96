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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.adapter.getJacksonBaseObjectMapper
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.timezone.api.ZoneIdDeserializer
import ru.quasano.kassa.timezone.api.createTimeZoneApi
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.api.model.UserSettingsSetTimeZoneRequest
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl
import ru.quasano.kassa.timezone.storage.SharedPreferencesTimeZoneStorage

@RunWith(RobolectricTestRunner::class)
class TimeZoneTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listLoadsAndTheChosenZoneIsSavedOnTheServerAndInStorage() = runBlocking {
        AndroidThreeTen.init(context)
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t").build()) }
                .build()
            val api = createTimeZoneApi(server.url, client)
            val zones = api.getTimeZones().getOrThrow().timeZones
            val samara = zones.first { it.id == ZoneId.of("Europe/Samara") }

            // a zone the server does not offer is refused, the offered one is taken
            assertTrue(api.setTimeZone(UserSettingsSetTimeZoneRequest(ZoneId.of("Asia/Omsk"))).isFailure)
            api.setTimeZone(UserSettingsSetTimeZoneRequest(samara.id)).getOrThrow()

            val storage = SharedPreferencesTimeZoneStorage(
                context.getSharedPreferences("tz", Context.MODE_PRIVATE), Dispatchers.Unconfined
            )
            val repository = TimeZoneRepositoryImpl(api, storage, Dispatchers.Unconfined)
            assertEquals(TimeZoneInfo(samara.id, samara.name), repository.refreshTimeZone().getOrThrow())
            assertEquals(samara.id, storage.timeZoneId)
            assertEquals(samara.name, storage.timeZoneName)
            assertFalse(repository.haveToRefreshTimeZoneId)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun demoListIsReadableAsTimeZones() {
        AndroidThreeTen.init(context)
        val mapper = getJacksonBaseObjectMapper()
            .registerModule(SimpleModule().addDeserializer(ZoneId::class.java, ZoneIdDeserializer()))
        val json = context.resources.openRawResource(R.raw.ym_list_time_zones).bufferedReader().readText()
        val zones: List<TimeZoneInfo> = mapper.readValue(json)
        assertTrue(zones.any { it.id == ZoneId.of("Europe/Samara") })
    }
}
