/*
 * Carries out the developer options operations by writing debug settings straight into their
 * repositories and answering with a contract Action for the screen. loadDebugSettings gathers the
 * host, caching and mock flags into one DeveloperOptionsViewModel, while each other method changes
 * a single setting. Changing the host is followed by the injected reboot function, and switching
 * mocks also clears counterparty data and reports a demo-mode event. The two token methods hand
 * the repository a callback that only writes the token value to the debug log under the "FCM" tag.
 */
package ru.quasano.kassa.developerOptions.impl

import android.util.Log
import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.developerOptions.DeveloperOptionsContract
import ru.quasano.kassa.developerOptions.model.DeveloperOptionsViewModel
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository

class DeveloperOptionsInteractorImpl(
    private val hostRepository: CheckoutHostRepository,
    private val mockRepository: MockRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val cachingSettingsRepository: CachingSettingsRepository,
    private val notificationTokenRepository: NotificationTokenRepository,
    private val rebootAppFunction: () -> Unit,
    private val reporter: Reporter
) : DeveloperOptionsInteractor {

    /**
     * Reads the three settings at call time and always returns LoadDebugSettingsSuccess; this
     * method produces no failure Action.
     */
    override suspend fun loadDebugSettings(): DeveloperOptionsContract.Action {
        val model = DeveloperOptionsViewModel(
            host = hostRepository.host,
            useCaching = cachingSettingsRepository.useCaching,
            isOnMock = mockRepository.useMocks
        )

        // The token is not part of the returned model; its callback only logs the value.
        notificationTokenRepository.loadNotificationToken { token -> Log.d("FCM", "FCM token: ${token.value}") }

        return DeveloperOptionsContract.Action.LoadDebugSettingsSuccess(model)
    }

    /**
     * The host is saved before rebootAppFunction runs, so whatever the reboot starts reads the new
     * value; providers in AppModule such as the ChatPrefs and web authorization ones read host
     * when they run.
     */
    override fun changeHost(host: CheckoutHost): DeveloperOptionsContract.Action {
        hostRepository.host = host
        rebootAppFunction.invoke()

        return DeveloperOptionsContract.Action.UpdateParamsSuccess
    }

    /**
     * Unlike changeHost, no reboot follows this write.
     */
    override fun saveCachingSettings(useCaching: Boolean): DeveloperOptionsContract.Action {
        cachingSettingsRepository.useCaching = useCaching

        return DeveloperOptionsContract.Action.UpdateParamsSuccess
    }

    /**
     * The flag is written first, then counterparty data is cleared and the event is sent;
     * providers in AppModule and CapabilitiesModule pass their implementation choice through this
     * same MockRepository.
     */
    override fun useMocks(active: Boolean): DeveloperOptionsContract.Action {
        mockRepository.useMocks = active
        counterpartiesRepository.clearData()
        // The event carries the new state: active = true reports DemoModeOn, false reports
        // DemoModeOff.
        val action = if (active) AuthorizationAction.DemoModeOn() else AuthorizationAction.DemoModeOff()
        reporter.report(event = AuthEvent(AuthorizationParam.Action(action)), shouldIgnoreMock = true)

        return DeveloperOptionsContract.Action.UseMocksSuccess
    }

    override suspend fun refreshFcmToken(): DeveloperOptionsContract.Action {
        // Always returns UpdateParamsSuccess; the refreshed token is only logged by the callback.
        notificationTokenRepository.refreshNotificationToken { token -> Log.d("FCM", "FCM token refreshed: ${token.value}") }

        return DeveloperOptionsContract.Action.UpdateParamsSuccess
    }
}
