/*
 * Checks that a config fetched from a MockWebServer is stored, so that a second repository built
 * after the server is shut down returns the same config. The JSON body has two banners and an
 * update alert. One banner type is one the enum does not name, and the assertions show that this
 * type maps to UNKNOWN. They also show that the alert's message ends up in remoteAlert.
 */
package ru.quasano.kassa.core.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.api.config.createRemoteConfigApi
import ru.quasano.kassa.core.repositories.config.ApiRemoteConfigRepository
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    @Test
    fun fetchedConfigIsCachedAndServedWithoutTheServer() = runBlocking {
        val server = MockWebServer()
        // Only one response is enqueued, so the server can answer a single request.
        server.enqueue(MockResponse().setBody("""{"applicationConfig":{
            "bannersConfig":{"items":[{"type":"MerchantDebt","title":"Долг","text":"Пополните"},{"type":"Future","title":"Новое","text":"?"}]},
            "updateAlert":{"minMaintainedAppVersion":"2.0","forceAlertIfLessAppVersion":"1.0","message":"Обновите","updateLink":"market://x","skippable":true}}}"""))
        // server.url("/") ends in a slash; trimEnd strips it so the base URL is the server root
        // without a trailing slash.
        val api = createRemoteConfigApi(server.url("/").toString().trimEnd('/'), OkHttpClient())
        val context = RuntimeEnvironment.getApplication()

        val fetched = ApiRemoteConfigRepository(api, context, Dispatchers.Unconfined).fetchRemoteConfig().getOrThrow()
        // With the server down, the second repository cannot fetch, so the equal config it returns
        // must come from what the first fetch stored.
        server.shutdown()
        val cached = ApiRemoteConfigRepository(api, context, Dispatchers.Unconfined).getRemoteApplicationConfig()

        assertEquals(fetched, cached)
        // The types keep the server's order: "MerchantDebt" becomes MERCHANT_DEBT and the unknown
        // "Future" becomes UNKNOWN rather than failing the parse.
        assertEquals(
            listOf(BannerRemoteConfigType.MERCHANT_DEBT, BannerRemoteConfigType.UNKNOWN),
            cached?.applicationConfig?.banners?.items?.map { it.type }
        )
        assertEquals("Обновите", cached?.applicationConfig?.remoteAlert?.message)
    }
}
