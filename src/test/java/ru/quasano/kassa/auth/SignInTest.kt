/*
 * Three sign-in checks run without a server: demo mode switching the app to its mocks, an
 * expired-session message logging out, and the no-user screen's action opening a link. The
 * demo-mode check reads state back through fresh LocalMockRepository instances over one
 * preferences file, so what the presenter stores is what the module sees afterwards. The other two
 * drive a presenter through a hand-made view, and an activity through its own error method, then
 * check the handler's logout count and the data of the next started activity.
 */
package ru.quasano.kassa.auth

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.di.AuthRepositoryModule
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.formatUserFailureMultiActionsContentError
import ru.quasano.kassa.launch
import ru.quasano.kassa.tap
import ru.quasano.kassa.withText
import ru.quasano.kassa.notifications.model.UserNotificationAvailability.DENY

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Each call builds a new repository, but all of them share one preferences file, so a flag
     * stored through one instance is read by the next.
     */
    private fun mocks() = LocalMockRepository(context.getSharedPreferences("ru.quasano.kassa_mock", Context.MODE_PRIVATE))

    @Test
    fun demoModeTurnsMocksOnAndTheRepositoriesSwitchToTheirMocks() {
        val handler = TestAuthHandler()
        val push = PushAvailability()
        val module = AuthRepositoryModule()
        val api = ApiUserMetricsRepository(unused(), unused(), Dispatchers.IO)
        // With mocks off, the module hands back the very API repository it was given, not a copy
        // or a wrapper.
        assertSame(api, module.provideUserMetricsRepository(mocks(), api, unused()))

        yooAuthPresenter(handler, mocks(), push).useMocks(true)

        assertTrue(mocks().useMocks)
        // Demo mode also stores a fixed token in the handler and sets all three push kinds to
        // DENY.
        assertEquals(Response.Result("mockToken"), handler.getDecryptedToken())
        assertEquals(listOf(DENY, DENY, DENY), with(push) { listOf(invoicePushAvailability, marketingPushAvailability, paymentsPushAvailability) })
        // The same call now yields the mock, so the module chooses between the two from the mocks
        // flag each time it is called.
        assertTrue(module.provideUserMetricsRepository(mocks(), api, unused()) is MockUserMetricsRepository)
    }

    @Test
    fun anExpiredSessionLogsOutAndClosesTheMessage() {
        val handler = TestAuthHandler()
        var closed = false
        AuthErrorPresenter(handler, Now, PassErrors).apply {
            attachView(object : AuthErrorContract.View {
                override lateinit var presenter: AuthErrorContract.Presenter
                override fun closeWindow() { closed = true }
            })
        }.logout()
        assertEquals(1, handler.logouts)
        assertTrue(closed)
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theNoUserScreenShowsItsDescriptionAndItsActionOpensTheLink() {
        val auth = launch(AuthActivity.createIntent(context)) as AuthActivity
        val link = Uri.parse("https://example.ru/apply")
        auth.showNoUserFoundError(formatUserFailureMultiActionsContentError(auth, Failure.UserFailure.EnrollmentRequired), link)
        val screen = auth.window.decorView
        assertTrue(screen.withText(auth.getString(R.string.auth_user_not_in_lk_description)) != null)
        screen.tap(auth.getString(R.string.auth_submit_application))
        assertEquals(link, shadowOf(auth).nextStartedActivity.data)
    }
}
