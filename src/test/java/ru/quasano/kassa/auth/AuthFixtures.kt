/*
 * Fixtures for the sign-in tests. Now runs every executor's work synchronously, PassErrors
 * forwards each failure untouched, TestAuthHandler wraps the app's token store over its real
 * preferences file, and yooAuthPresenter builds the sign-in presenter with a view that records
 * what it is asked to do. All fixtures write to fixed preference names, so within one test a
 * second store or repository instance reads what an earlier one wrote. A value made by unused()
 * throws on any call, so a test fails at once if a collaborator it did not expect to need is used.
 */
package ru.quasano.kassa.auth

import android.content.Context
import android.net.Uri
import java.lang.reflect.Proxy
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.FutureTask
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.auth.Config
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.ApiOauthRepository
import ru.quasano.kassa.core.auth.ApiUserInfoRepository
import ru.quasano.kassa.core.auth.AppLockMode
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.YooAuthRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.model.MultiActionsErrorContent
import ru.quasano.kassa.di.ConfigProvider
import ru.quasano.kassa.notifications.model.UserNotificationAvailability
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository

/** Runs every async and UI action at once, on the calling thread. */
object Now : Executors {
    /**
     * Runs the command directly on the caller's thread.
     */
    private val now = object : Executor {
        override fun invoke(command: () -> Unit) = command()
    }
    override val asyncExecutor = now
    override val uiExecutor = now
    /**
     * The FutureTask runs before it is returned, so every future handed out is already done and
     * get() returns at once.
     */
    override val futureExecutor: (() -> Unit) -> java.util.concurrent.Future<*> =
        { command -> FutureTask { command() }.also { it.run() } }
}

object PassErrors : DefaultErrorHandler {
    /**
     * Passes the failure straight to the callback, with no default handling in between.
     */
    override fun handleError(failure: Failure, handleError: (Failure) -> Unit) = handleError(failure)
}

/**
 * A getter rather than a stored value, so each read returns the application Robolectric set up for
 * the running test.
 */
val context: Context get() = RuntimeEnvironment.getApplication()

/** The app's token store over the prefs the app uses; a new instance reads only what was stored. */
internal fun authRepository() = YooAuthRepository(
    context, false, null, context.getSharedPreferences("ru.quasano.kassa_auth", Context.MODE_PRIVATE),
    { error("no biometry") }, { error("no biometry") }
)

/**
 * The AuthHandler the presenters talk to, over the app's token store; this test device has no
 * biometrics unless [biometryToken] is set. Logouts are counted.
 */
internal class TestAuthHandler(val repository: YooAuthRepository = authRepository()) : AuthHandler {
    // Counts calls to logout. The count rises before the store is cleared.
    var logouts = 0
    // When null the device acts as having no biometrics. Setting it turns both biometry checks on
    // and makes it the token that biometric unlock returns.
    var biometryToken: String? = null

    override fun logout(requireAuthCenter: Boolean, onClearDataFinished: () -> Unit) {
        logouts++
        repository.clearData()
        // The callback runs only after the store has been cleared.
        onClearDataFinished()
    }
    // Goes through logout with its default arguments, so it also raises the count and clears the
    // store.
    override fun logoutAllDevices() = logout()
    override suspend fun clearUserData() = repository.clearData()
    override fun startUserAuthorization(requireAuthCenter: Boolean) = Unit
    override fun getClientToken(accessCode: String) = repository.getClientToken(accessCode)
    override fun setNewClientToken(accessCode: String, clientToken: String) =
        repository.setNewClientToken(accessCode, clientToken)
    // Returns the set token, otherwise a decryption failure, as on a device without a stored
    // biometric key.
    override fun getClientTokenWithBiometry(activity: FragmentActivity): Response<String> =
        biometryToken?.let { Response.Result(it) } ?: Response.Fail(Failure.AuthorizationFailure.DecryptionFailure)
    override fun getDecryptedToken() = repository.getDecryptedClientToken()
    override fun setDecryptedToken(token: String?) = repository.setDecryptedClientToken(token)
    override fun isBiometryAvailable() = biometryToken != null
    override fun hasBiometryEncryptedKey() = biometryToken != null
    // Enrolling a token for biometry always fails, so biometryToken stays the only way to make
    // biometry available.
    override fun setBiometryForClientToken(activity: FragmentActivity, clientToken: String): Response<Unit> =
        Response.Fail(Failure.AuthorizationFailure.DecryptionFailure)
    // Lock mode reads and writes go straight through to the token store.
    override var appLockMode: AppLockMode
        get() = repository.appLockMode
        set(value) { repository.appLockMode = value }
    override fun removeBiometryEncryptedKey() = Unit
}

class Reports(private val events: MutableList<Any> = mutableListOf()) : Reporter {
    /**
     * Every event goes into the list whatever shouldIgnoreMock says. The list defaults to a fresh
     * one.
     */
    override fun report(event: Event, shouldIgnoreMock: Boolean) { events += event }
}

/** A value a test hands on but never uses. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("unused") } as T

/**
 * All push kinds start UNKNOWN and are plain properties, so a test can read what the presenter
 * set. clearData leaves them as they are.
 */
class PushAvailability : UserNotificationAvailabilityRepository {
    override var invoicePushAvailability = UserNotificationAvailability.UNKNOWN
    override var marketingPushAvailability = UserNotificationAvailability.UNKNOWN
    override var paymentsPushAvailability = UserNotificationAvailability.UNKNOWN
    override fun clearData() = Unit
}

/** The sign-in screen's presenter with its view attached; what it asks the view for goes to [record]. */
fun yooAuthPresenter(
    handler: AuthHandler,
    mocks: MockRepository = LocalMockRepository(context.getSharedPreferences("ru.quasano.kassa_mock", Context.MODE_PRIVATE)),
    push: UserNotificationAvailabilityRepository = PushAvailability(),
    record: (String) -> Unit = {}
) = YooAuthPresenter(
    handler, unused(), Reports(), mocks, push,
    ApiUserInfoRepository(context.getSharedPreferences("user", Context.MODE_PRIVATE)),
    ApiOauthRepository(context.getSharedPreferences("oauth", Context.MODE_PRIVATE)),
    object : ConfigProvider {
        // Every config uses the checkout origin and the client id "client", with the process type
        // asked for.
        override fun getConfig(type: Config.ProcessType) = Config(Config.Origin.CHECKOUT, "client", processType = type)
    },
    Now, PassErrors
).apply {
    // The view is attached as the presenter is built, so the returned presenter can be driven at
    // once. Each view call records a short tag, and the auth request also records its process
    // type.
    attachView(object : AuthContract.View {
        override lateinit var presenter: AuthContract.Presenter
        override fun startAuth(config: Config) = record("auth ${config.processType}")
        override fun showProgress() = record("progress")
        override fun showSnackbarError(errorText: CharSequence) = record("error")
        override fun createAccessCode() = record("create code")
        override fun showNoUserFoundError(errorContent: MultiActionsErrorContent, authUri: Uri) = record("no user")
    })
}
