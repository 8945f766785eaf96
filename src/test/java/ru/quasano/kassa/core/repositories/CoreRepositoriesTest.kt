/*
 * Checks three local settings repositories backed by SharedPreferences. The caching repository
 * reuses results only while caching is on. The mock switch persists and builds only the chosen
 * side. The host repository defaults to PROD and takes the local host's address from a setting.
 */
package ru.quasano.kassa.core.repositories

import android.content.Context
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.core.api.base.hosts.LocalHostRepository
import ru.quasano.kassa.core.api.base.hosts.getCheckoutHosts
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.InMemoryCachingRepository
import ru.quasano.kassa.core.repositories.caching.LocalCachingSettingsRepository

@RunWith(RobolectricTestRunner::class)
class CoreRepositoriesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun cachingRepositoryReusesOnlySuccessForTheSameParamsWhileCachingIsOn() {
        // Loads the time-zone data that ThreeTenABP needs before its date-time classes are used.
        AndroidThreeTen.init(context)
        val loads = mutableListOf<String>()
        val settings = LocalCachingSettingsRepository(prefs("caching"))
        // The loader logs every real load, so the loads list shows which calls missed the cache.
        val repository = InMemoryCachingRepository<Response<String>, String>({ shop ->
            loads += shop
            if (shop == "broken") Response.Fail(Failure.InternetConnectionFailure) else Response.Result("data $shop")
        }, settings)

        assertEquals(Response.Result("data a"), repository.autoLoad("a"))
        // Served from the cache: "a" appears once in loads.
        assertEquals(Response.Result("data a"), repository.autoLoad("a"))
        repository.autoLoad("b")
        repository.autoLoad("broken")
        // Fail results are not cached, so "broken" is loaded twice.
        repository.autoLoad("broken")
        settings.useCaching = false
        // With caching off, "b" is loaded again on each call even though it was cached before.
        repository.autoLoad("b")
        repository.autoLoad("b")

        assertEquals(listOf("a", "b", "broken", "broken", "b", "b"), loads)
    }

    @Test
    fun mockSwitchPersistsAndBuildsOnlyTheChosenSide() {
        // Written through one instance and read through a fresh one, which shows the flag is
        // persisted.
        LocalMockRepository(prefs("mock")).useMocks = true
        val built = mutableListOf<String>()
        val mocks = LocalMockRepository(prefs("mock"))

        // resolve runs only the chosen lambda; built ends up with one entry per call.
        assertEquals("mock", mocks.resolve({ built += "mock"; "mock" }, { built += "real"; "real" }))
        mocks.useMocks = false
        assertEquals("real", mocks.resolve({ built += "mock"; "mock" }, { built += "real"; "real" }))
        assertEquals(listOf("mock", "real"), built)
    }

    @Test
    fun hostChoiceDefaultsToProdAndTheLocalHostTakesItsAddressFromTheSetting() {
        assertEquals(CheckoutHost.PROD, LocalHostRepository(prefs("hosts")).host)

        // the address setting alone points the app at the local server
        prefs("hosts").edit().putString(LocalHostRepository.KEY_LOCAL_HOST_URL, "http://127.0.0.1:8080/").commit()
        val hosts = LocalHostRepository(prefs("hosts"))
        // The trailing slash of the setting is dropped.
        assertEquals("http://127.0.0.1:8080", hosts.host.merchantProfileUrl)
        assertEquals("http://127.0.0.1:8080", hosts.apiAuthHost)
        // The local host is at index 1 of the list from getCheckoutHosts.
        assertEquals(1, getCheckoutHosts().indexOf(hosts.host))

        // a chosen host wins; picking the local one in the list (no address there) keeps the address
        hosts.host = CheckoutHost.PROD
        assertEquals(CheckoutHost.PROD, hosts.host)
        hosts.host = getCheckoutHosts()[1]
        assertEquals("http://127.0.0.1:8080", hosts.host.merchantProfileUrl)
    }
}
