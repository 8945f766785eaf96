/*
 * Runs the profile API end to end against a stub merchant server started from a seed file. The
 * first test wires the host setting, the app's HTTP client and an authorization interceptor
 * together. It then checks that revoking or dropping the token turns into distinct authorization
 * failures. The second test checks that results read the same whether the answer arrives before or
 * after the suspending call yields.
 */
package ru.quasano.kassa.core.api

import android.content.Context
import com.google.common.util.concurrent.MoreExecutors
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.hosts.LocalHostRepository
import ru.quasano.kassa.core.api.base.newHttpClient
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.utils.EmptyTokenException
import ru.quasano.kassa.stubserver.MerchantApiServer

/**
 * Robolectric supplies the application context and SharedPreferences that the host repository and
 * newHttpClient need.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantApiTest {

    @Test
    fun profileCallsReachTheServerTheHostSettingNamesWithTheBearerToken() = runBlocking {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("host", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the LocalHostRepository built below already sees the
        // local address.
        prefs.edit().putString(LocalHostRepository.KEY_LOCAL_HOST_URL, server.url).commit()
        // The lambda below captures this var, so changing it later changes what the interceptor
        // sends on later calls.
        var token: String? = "token-1"
        // With no token the interceptor throws EmptyTokenException; the test expects that to
        // surface as NoUserFound.
        val client = context.newHttpClient(UserAgent("2.15.2", "15", UserAgent.DeviceType.SMARTPHONE)).newBuilder()
            .addInterceptor(AuthorizationInterceptor { token?.let { "Bearer $it" } ?: throw EmptyTokenException() })
            .build()
        val api = createProfileApi(LocalHostRepository(prefs).host.merchantProfileUrl, client)

        val counterparties = api.getCounterparties().getOrThrow().items
        assertTrue(counterparties.isNotEmpty())
        // Capabilities are asked for with the shop ids and lifecycleId of the first counterparty
        // the server returned.
        val lifecycleId = counterparties.first().lifecycleId
        val shops = counterparties.first().shops.map { it.id }
        assertTrue(api.getCapabilities(shops, lifecycleId).isSuccess)
        assertTrue(api.getUser().isSuccess)

        // After revocation the server refuses token-1, and the next call must map to
        // ClientTokenExpired.
        server.revoke("token-1")
        assertEquals(Failure.AuthorizationFailure.ClientTokenExpired, api.getUser().exceptionOrNull())
        token = null
        assertEquals(Failure.AuthorizationFailure.NoUserFound, api.getUser().exceptionOrNull())
        server.shutdown()
    }

    @Test
    fun aResultReadsTheSameWhetherTheAnswerComesBeforeOrAfterTheCallSuspends() = runBlocking {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        // OkHttp runs the call on the calling thread: the answer is there before Retrofit suspends.
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService()))
            .addInterceptor(AuthorizationInterceptor { "Bearer token-1" }).build()
        val api = createProfileApi(server.url, client)
        assertTrue(api.getUser().getOrThrow().login.isNotEmpty())
        server.revoke("token-1")
        assertEquals(Failure.AuthorizationFailure.ClientTokenExpired, api.getUser().exceptionOrNull())
        server.shutdown()

        // A body delayed by 300 ms makes the answer arrive after the call has suspended, the
        // opposite case to the direct executor above.
        MockWebServer().use { late ->
            late.enqueue(MockResponse().setBody("""{"login":"late","roles":[]}""").setBodyDelay(300, TimeUnit.MILLISECONDS))
            val lateApi = createProfileApi("http://${late.hostName}:${late.port}", OkHttpClient())
            assertEquals("late", lateApi.getUser().getOrThrow().login)
        }
    }
}
