/*
 * Process-wide startup and test helpers. A Context extension asks Google Play services to update
 * the security provider. BaseApp extensions preset repositories and the global TestReporter flag
 * for test runs, either with credentials and host settings or with only the push, app-rate and
 * reporter switches.
 */
package ru.quasano.kassa

import android.content.Context
import android.util.Log

import com.google.android.gms.security.ProviderInstaller

import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.core.metrica.TestReporter
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.notifications.model.UserNotificationAvailability

const val SHARED_PREFERENCES_APP_RATE = "ru.yandex.app_rate"

val userDataRepositories: MutableList<UserDataRepository> = mutableListOf()

// Обновляет security provider через Google Play Services
fun Context.updateSecurityProvider() {
    Log.d("ProviderInstaller", "Trying to install update if needed")
    // Any exception from the install, such as Play services being unavailable or needing repair,
    // is only logged, so the caller carries on with the current provider. The finally log runs in
    // both cases.
    try {
        ProviderInstaller.installIfNeeded(this)
    } catch (e: Exception) {
        Log.d("ProviderInstaller", "Install unsuccessful", e)
    } finally {
        Log.d("ProviderInstaller", "Finished updating")
    }
}

/**
 * The defaults give a production host with caching on, mocks and push off, no app-rate prompt and
 * the test reporter on. A null shop leaves the current shop selection as it is.
 */
internal fun BaseApp.injectTestParameters(
    accessCode: String,
    clientToken: String,
    host: CheckoutHost = CheckoutHost.PROD,
    subscribeToPushNotifications: Boolean = false,
    showAppRate: Boolean = false,
    useMocks: Boolean = false,
    useCaching: Boolean = true,
    isTestReporterEnabled: Boolean = true,
    shop: ShopItem? = null
) {
    hostRepository.host = host
    localCachingSettingsRepository.useCaching = useCaching
    mockRepository.useMocks = useMocks
    // Push availability is only ever forced to DENY here. Passing true keeps whatever values the
    // repository already holds.
    if (!subscribeToPushNotifications) {
        userNotificationAvailabilityRepository.invoicePushAvailability = UserNotificationAvailability.DENY
        userNotificationAvailabilityRepository.marketingPushAvailability = UserNotificationAvailability.DENY
        userNotificationAvailabilityRepository.paymentsPushAvailability = UserNotificationAvailability.DENY
    }
    appRateRepository.isAppRateEnabled = showAppRate
    shop?.let { counterpartiesRepository.setSelectedShop(shop) }
    authHandler.setNewClientToken(accessCode, clientToken)
    // TestReporter.enabled is global state, so this value stays in effect after the call until
    // something sets it again.
    TestReporter.enabled = isTestReporterEnabled
}

/**
 * Uses the same push, app-rate and reporter switches as injectTestParameters, but leaves host,
 * caching, mocks, shop and credentials untouched.
 */
internal fun BaseApp.injectEmptyAppParameters(
    subscribeToPushNotifications: Boolean = false,
    showAppRate: Boolean = false,
    isTestReporterEnabled: Boolean = true
) {
    if (!subscribeToPushNotifications) {
        userNotificationAvailabilityRepository.invoicePushAvailability = UserNotificationAvailability.DENY
        userNotificationAvailabilityRepository.marketingPushAvailability = UserNotificationAvailability.DENY
        userNotificationAvailabilityRepository.paymentsPushAvailability = UserNotificationAvailability.DENY
    }
    appRateRepository.isAppRateEnabled = showAppRate
    TestReporter.enabled = isTestReporterEnabled
}

internal fun BaseApp.setAccessCodeAndToken(
    accessCode: String,
    clientToken: String
) {
    authHandler.setNewClientToken(accessCode, clientToken)
}
