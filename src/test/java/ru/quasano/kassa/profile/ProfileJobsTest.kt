/*
 * Exercises the profile area. It covers the profile view model over demo data, the profile tab's
 * rows in a real root activity, and push settings failing once the server is gone. It also covers
 * choosing a shop, saved to an in-memory Room database and shared preferences, security lock
 * settings, and time-zone search and save. A local merchant server seeded from JSON starts in a
 * field initialiser for each test instance, and @After shuts it down together with the database.
 * Its profile and time-zone APIs are reached through an OkHttp client that adds a bearer header to
 * every request.
 */
package ru.quasano.kassa.profile

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZoneId
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository
import ru.quasano.kassa.auth.Now
import ru.quasano.kassa.auth.Reports
import ru.quasano.kassa.auth.TestAuthHandler
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.chooseTab
import ru.quasano.kassa.launch
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.auth.context
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.viewmodel.EffectWrapper
import ru.quasano.kassa.core.arch.viewmodel.ScreenState
import ru.quasano.kassa.core.auth.AppLockMode
import ru.quasano.kassa.core.counterparties.AppDatabase
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCaseImpl
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.repositories.caching.InMemoryCachingRepository
import ru.quasano.kassa.core.repositories.caching.LocalCachingSettingsRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository
import ru.quasano.kassa.counterparties.CounterpartySelectData
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action as Select
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractorImpl
import ru.quasano.kassa.profile.accessSettings.AccessSettingsContract
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractorImpl
import ru.quasano.kassa.profile.model.*
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractorImpl
import ru.quasano.kassa.profile.view.HelpFormatters
import ru.quasano.kassa.profile.view.ProfileFragment
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.timezone.api.createTimeZoneApi
import ru.quasano.kassa.timezone.storage.SharedPreferencesTimeZoneStorage

/** Profile tab (demo data), choose a shop and time zone over the merchant API stand-in, security settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Started as the test instance is created, so each test gets its own server; close stops it.
     */
    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    /**
     * An interceptor adds the same Authorization header to every request made through this client.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer t").build()) }.build()
    private val api = createProfileApi(server.url, client)
    /**
     * Main-thread queries are allowed because the repository is called directly on the test
     * thread, including inside runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Each concern uses its own named preferences file, so values written by one do not collide
     * with another's.
     */
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Stores the selected shop in the database and the "shop" preferences; a second instance over
     * the same objects reads the choice back.
     */
    private val counterparties = CounterpartiesRepositoryImpl(database, prefs("shop"), api)
    private val demoShops = MockCounterpartiesRepository(0, MockCounterpartiesRepository.getCounterparties(context))

    /** The demo profile the app shows in demo mode; [token] is the signed-in user's token. */
    private fun demoProfile(token: String? = "token"): InMemoryCachingRepository<Response<ProfileInfo>, String?> {
        // The token lambda gives the signed-in user's token; passing null is how the
        // missing-session test produces its failure.
        val demo = MockProfileRepository(
            0, demoShops, LoadSelectedShopUseCaseImpl(demoShops), { token }, MockProfileRepository.formatResources(context),
            MockCounterpartiesRepository.getShops(context), MockCounterpartiesRepository.getGates(context)
        )
        // Every profile read goes through an in-memory cache whose settings are kept in the
        // "caching" preferences.
        return InMemoryCachingRepository({ demo.getProfileInfo() }, LocalCachingSettingsRepository(prefs("caching")))
    }

    @Before
    fun zones() {
        // Time-zone data is registered once per test JVM.
        runCatching { AndroidThreeTen.init(context) }
    }

    @After
    fun close() {
        // The database is closed first, then the server, after every test.
        database.close()
        server.shutdown()
    }

    private fun profileViewModel(auth: TestAuthHandler, mocks: LocalMockRepository, token: String? = "token"): ProfileViewModelImpl {
        // Every method of this AppUpdateRepository proxy returns false.
        val updates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppUpdateRepository::class.java)) { _, _, _ -> false }
        // The view model loads on construction, so the looper is drained before returning, letting
        // tests read the state at once.
        return ProfileViewModelImpl(
            demoProfile(token), demoShops, auth, Reports(), mocks, Now.asyncExecutor, updates as AppUpdateRepository
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `profile shows the user, writes to developers, opens help and logs out`() {
        val auth = TestAuthHandler()
        val mocks = LocalMockRepository(prefs("mocks")).apply { useMocks = true }
        val vm = profileViewModel(auth, mocks)

        // The state must be Content holding root content; any other state fails the cast.
        val info = ((vm.state.value as ScreenState.Content).viewModel.content as ProfileContract.Content.RootContent).profileInfoViewModel
        assertEquals(context.getString(R.string.mock_demo_user), info.name)
        assertEquals(context.getString(R.string.mock_company_title), info.organization)
        assertEquals((demoShops.getSelectedShop() as Response.Result).value.id, info.currentShop.id)

        vm.openAskDevelopersEmailForm()
        shadowOf(Looper.getMainLooper()).idle()
        var form: ProfileContract.Effect.ShowEmailForm? = null
        // handle passes the pending effect to the lambda, which must be ShowEmailForm.
        vm.effect.value!!.handle { form = it as ProfileContract.Effect.ShowEmailForm }
        // Builds the mail intent from the effect's fields; the checks that follow cover the form
        // kind, shop id, SENDTO action, single recipient and that the body names the user.
        val mail = formatEmailFormIntent(context, form!!.form, form!!.name, form!!.role, form!!.shopId, form!!.lifecycleId)
        assertEquals(EmailForm.ASK_DEVELOPERS to info.currentShop.id, form!!.form to form!!.shopId)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("developers@merchant.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(info.name))
        assertTrue(HelpFormatters.getDocumentationUrl(context).startsWith("https://"))

        // Logging out must emit the Logout effect, count exactly one logout on the auth handler
        // and switch demo mode off.
        vm.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EffectWrapper<ProfileContract.Effect>(ProfileContract.Effect.Logout), vm.effect.value)
        assertEquals(1, auth.logouts)
        assertFalse(mocks.useMocks)
    }

    @Test
    @Config(application = App::class)
    fun `the profile tab names each of its rows`() {
        // Demo mode, as the sign-in screen's Demo action stores it.
        prefs("ru.quasano.kassa_mock").edit().putBoolean("useMocks", true).commit()
        // A default intent with the demo flag already stored starts the app in demo mode.
        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        root.chooseTab(R.id.profile)
        // Gathers the text of visible TextViews depth first; a hidden view contributes nothing,
        // and neither does its subtree.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOfNotNull((view as? TextView)?.text?.toString())
        }
        val titles = listOf(
            R.string.profile_updates, R.string.profile_push, R.string.activity_access_settings_title,
            R.string.fragment_settings_time_zone, R.string.fragment_settings_title_help, R.string.profile_payment_problems,
            R.string.profile_mail_to_developers, R.string.profile_about
        ).map { context.getString(it) }
        // Passes once the profile fragment is active and all eight row titles are on screen.
        awaitMain("the profile rows") { root.activeFragment is ProfileFragment && texts(root.window.decorView).containsAll(titles) }
    }

    @Test
    @Config(application = App::class)
    fun `push settings that cannot load say so`() {
        val app = signedInApp(server.url)
        // The app is signed in first and the server is stopped afterwards, so the screen's
        // requests fail and it must show the network error toast.
        server.shutdown()
        launch(SettingsNotificationActivity.createIntent(app))
        val offline = context.getString(R.string.error_message_network_connection)
        awaitMain("the load failure") { ShadowToast.getTextOfLatestToast() == offline }
    }

    @Test
    fun `a missing session shows an error, not the blocking screen`() {
        // With no token, the state must be an error holding NoUserFound, and no effect is emitted.
        val vm = profileViewModel(TestAuthHandler(), LocalMockRepository(prefs("mocks")), token = null)
        assertEquals(Failure.AuthorizationFailure.NoUserFound, (vm.state.value as ScreenState.Error).failure)
        assertEquals(null, vm.effect.value)
    }

    @Test
    fun `choosing a shop lists the organisation, its shops and gates and keeps the choice`() = runBlocking {
        // Combines the persisted counterparties repository with the demo profile.
        val interactor = CounterpartySelectInteractorImpl(counterparties, demoProfile())
        val data = interactor.loadCounterpartySelectData() as Select.LoadDataSuccess
        assertTrue(data.showCreateShopButton) // the signed-in user owns the organisation

        // The rows must come out in this fixed order of headers, selected items, the create-shop
        // entry, the other shop and the gate.
        val rows = CounterpartySelectScreeModule().provideShopAndGatesMapper(context)
            .map(CounterpartySelectData(data.counterparties, data.selectedCounterparty, data.selectedShop, true))
        assertEquals(
            listOf(
                CounterpartyListHeaderViewModel::class, SelectedCounterpartyViewModel::class, ShopListHeaderViewModel::class,
                CreateShopViewModel::class, SelectedShopViewModel::class, ShopViewModel::class,
                GateListHeaderViewModel::class, GateViewModel::class
            ),
            rows.map { it::class }
        )
        // Exactly one shop is unselected; its subtitle carries its id.
        val other = rows.filterIsInstance<ShopViewModel>().single()
        assertEquals("ID магазина shop-2", other.subtitle)

        // setSelectedShop returns a success carrying the chosen shop.
        assertEquals(Select.SelectShopSuccess(other.shop), interactor.setSelectedShop(data.selectedCounterparty, other.shop))
        // a new repository over the same database and preferences still has the choice
        val reopened = CounterpartiesRepositoryImpl(database, prefs("shop"), api)
        // The reopened repository still sees shop-2 as selected and exactly one counterparty.
        assertEquals("shop-2", (reopened.getSelectedShop() as Response.Result).value.id)
        assertEquals(1, (reopened.getCounterparties() as Response.Result).value.size)
    }

    @Test
    fun `security settings switch immediate lock and log out everywhere`() = runBlocking {
        val auth = TestAuthHandler()
        val interactor = AccessSettingsInteractorImpl(auth, Reports())
        // Turning immediate locking on sets IMMEDIATE mode; loadData reports it, and turning it
        // off sets DEFERRED.
        interactor.changeLockSettings(requireImmediateLocking = true)
        assertEquals(AppLockMode.IMMEDIATE, auth.appLockMode)
        val loaded = interactor.loadData() as AccessSettingsContract.Action.LoadAccessSettingsSuccess
        assertTrue(loaded.accessSettingsModel.requireImmediateLocking)
        interactor.changeLockSettings(requireImmediateLocking = false)
        assertEquals(AppLockMode.DEFERRED, auth.appLockMode)

        // Logging out on all devices counts one logout on the auth handler.
        interactor.logoutAllDevices()
        assertEquals(1, auth.logouts)
    }

    @Test
    fun `time zone list filters and the chosen zone is saved`() = runBlocking {
        // The Unconfined dispatcher runs work on the calling thread, so runBlocking sees each
        // result as soon as the call returns.
        val storage = SharedPreferencesTimeZoneStorage(prefs("tz"), Dispatchers.Unconfined)
        val interactor = TimeZoneListInteractorImpl(createTimeZoneApi(server.url, client), storage, Dispatchers.Unconfined)
        val all = interactor.loadTimeZoneList() as TimeZoneListContract.Action.LoadTimeZoneListSuccess
        // The server's seed provides four time zones.
        assertEquals(4, all.list.size)
        // The filter must narrow the list to exactly one zone; single() fails otherwise.
        val samara = (interactor.filterTimeZones("сам") as TimeZoneListContract.Action.LoadTimeZoneListSuccess).list.single()

        assertEquals(TimeZoneListContract.Action.ChangeTimeZoneSuccess, interactor.changeTimeZone(samara.id, samara.name))
        // Saving the choice must store Europe/Samara as the time-zone id.
        assertEquals(ZoneId.of("Europe/Samara"), storage.timeZoneId)
    }
}
