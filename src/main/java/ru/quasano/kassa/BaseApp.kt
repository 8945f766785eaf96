/*
 * An Android application class that, once initApp is called, sets up services used across the app.
 * Each dependency is fetched on demand from a Hilt entry point. Start-up initialises date, vector
 * and mock support, gathers the user-data repositories, and registers activity callbacks for
 * presenters, access-code checks and the lock screen. It then creates the notification channel,
 * starts push when marketing pushes are allowed, and prepares chat with a fallback id kept in
 * private preferences.
 */
package ru.quasano.kassa

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.multidex.MultiDexApplication

import com.jakewharton.threetenabp.AndroidThreeTen
import com.yandex.metrica.push.YandexMetricaPush

import dagger.hilt.android.EntryPointAccessors

import java.util.UUID

import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager
import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.chat.provider.ChatUrlProvider
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.chat.utils.DateTimes
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.di.PresenterAttacher
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AccessCodeChecker
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.auth.LockScreenHandler
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.extensions.AppendableExtensions
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.utils.Ciphers
import ru.quasano.kassa.core.utils.chat.ChatUtils
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.notifications.repositories.isMarketingPushEnabled
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeActivity
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository

open class BaseApp : MultiDexApplication() {

    /**
     * Assigned only in initApp, like lockScreenHandler; reading either one before initApp runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenterAttacher: PresenterAttacher
    /**
     * The same instance built in initApp is also registered there as an activity lifecycle
     * callback.
     */
    lateinit var lockScreenHandler: LockScreenHandler

    /**
     * There is no backing field, so every read calls EntryPointAccessors.fromApplication again
     * instead of keeping a cached reference.
     */
    private val entryPoint: AppEntryPoint
        get() = EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java)

    /**
     * Every dependency property below goes back to the entry point on each read; the Hilt bindings
     * decide whether the same instance is returned.
     */
    val executors: Executors get() = entryPoint.getExecutors()
    val reporter: Reporter get() = entryPoint.getReporter()
    val authHandler: AuthHandler get() = entryPoint.getAuthHandler()
    val pushNotificationRepository: PushNotificationRepository get() = entryPoint.getPushNotificationRepository()
    val authRepository: AuthRepository get() = entryPoint.getAuthRepository()
    val counterpartiesRepository: CounterpartiesRepository get() = entryPoint.counterpartiesRepository()
    val paymentFiltersRepository: PaymentFiltersRepository get() = entryPoint.paymentFiltersRepository()
    val cachingProfileRepository: CachingRepository<Response<ProfileInfo>, String> get() = entryPoint.cachingProfileRepository()
    val userNotificationAvailabilityRepository: UserNotificationAvailabilityRepository get() = entryPoint.userNotificationAvailabilityRepository()
    val appRateRepository: AppRateRepository get() = entryPoint.appRateRepository()
    val invoiceFiltersRepository: InvoiceFiltersRepository get() = entryPoint.invoiceFiltersRepository()
    val invoiceOptionsRepository: InvoiceOptionsRepository get() = entryPoint.invoiceOptionsRepository()
    val analyticsSettingsRepository: AnalyticsSettingsRepository get() = entryPoint.analyticsSettingsRepository()
    val userInfoRepository: UserInfoRepository get() = entryPoint.userInfoRepository()
    val mockRepository: MockRepository get() = entryPoint.mockRepository()
    val localCachingSettingsRepository: CachingSettingsRepository get() = entryPoint.localCachingSettingsRepository()
    val hostRepository: CheckoutHostRepository get() = entryPoint.hostRepository()
    val uuidRepository: UUIDRepository get() = entryPoint.uuidRepository()
    val chatPrefs: ChatPrefs get() = entryPoint.chatPrefs()
    val userAgent: UserAgent get() = entryPoint.userAgent()
    val simpleProceedsWidgetRepository: SimpleProceedsWidgetRepository get() = entryPoint.simpleProceedsWidgetRepository()
    val complexityProceedsWidgetRepository: DetailedProceedsWidgetRepository get() = entryPoint.complexityProceedsWidgetRepository()
    val widgetAuxTokenRepository: WidgetAuxTokenRepository get() = entryPoint.widgetAuxRepository()
    val timeZoneRepository: TimeZoneRepository get() = entryPoint.timeZoneRepository()
    /**
     * Private because, within this class, only initApp uses it.
     */
    private val appUpdateManager: AppUpdateManager get() = entryPoint.getAppUpdateManager()

    val paymentsApi: PaymentsApi
        get() = entryPoint.getPaymentsApi()

    val profileApi: ProfileApi
        get() = entryPoint.getProfileApi()

    val invoicesApi: InvoicesApi
        get() = entryPoint.getInvoicesApi()

    /**
     * Must run once at start-up; a second call would register each activity lifecycle callback
     * again.
     */
    fun initApp() {
        DateTimes.init(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        AndroidThreeTen.init(this)
        AppendableExtensions.initAppendableExtensions(assets)

        // MockConfig gets the mock settings first, and mockRepository.useMocks later decides
        // whether a fixed token is injected.
        MockConfig.init(mockRepository)

        // Adds fourteen repositories; appRateRepository, invoiceOptionsRepository, mockRepository
        // and hostRepository are not among them.
        userDataRepositories.apply {
            add(pushNotificationRepository)
            add(authRepository)
            add(counterpartiesRepository)
            add(paymentFiltersRepository)
            add(cachingProfileRepository)
            add(invoiceFiltersRepository)
            add(analyticsSettingsRepository)
            add(userNotificationAvailabilityRepository)
            add(userInfoRepository)
            add(uuidRepository)
            add(simpleProceedsWidgetRepository)
            add(complexityProceedsWidgetRepository)
            add(widgetAuxTokenRepository)
            add(timeZoneRepository)
        }

        presenterAttacher = PresenterAttacher()
        // Activity callbacks run in the order they were registered, so PresenterAttacher sees each
        // event before AccessCodeChecker and lockScreenHandler.
        registerActivityLifecycleCallbacks(presenterAttacher)
        initNotificationChannel()
        initPushNotifications()
        initChatDependencies()

        lockScreenHandler = LockScreenHandler(authHandler, executors)
        // The lambda builds the EnterAccessCodeActivity intent from the argument the checker
        // passes in.
        registerActivityLifecycleCallbacks(AccessCodeChecker(authRepository) { EnterAccessCodeActivity.createIntent(it) })
        registerActivityLifecycleCallbacks(lockScreenHandler)

        // This runs after all callbacks are registered and places a fixed decrypted token in
        // authHandler.
        if (mockRepository.useMocks) {
            authHandler.setDecryptedToken("mockToken")
        }

        appUpdateManager.removeUnusedApks()
    }

    private fun initNotificationChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices get no channel.
        // Creating a channel whose id already exists keeps the user's settings for it, so this can
        // safely run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification_channel_id",
                getString(R.string.ym_fragment_app_settings_item_push),
                NotificationManager.IMPORTANCE_HIGH
            )
            NotificationManagerCompat.from(this).createNotificationChannel(channel)
        }
    }

    private fun initPushNotifications() {
        // The push SDK starts only when the marketing-push setting is on; otherwise push stays
        // uninitialised for this process.
        if (userNotificationAvailabilityRepository.isMarketingPushEnabled() &&
            reporter != null
        ) {
            YandexMetricaPush.init(this)
        }
    }

    private fun initChatDependencies() {
        // The id from getFallbackId persists in preferences, so chat receives the same value on
        // every launch until app data is cleared.
        ChatUtils.initialize(this, getFallbackId(), userAgent)
        // Only a debug host's name is passed to ChatUrlProvider; for any other host it gets an
        // empty string.
        val hostUrl = if (hostRepository.host.isDebugHost) hostRepository.host.hostName else ""
        ChatUrlProvider.init(chatPrefs, hostUrl)
    }

    // Stored id; on first use a hashed random UUID is generated and saved.
    private fun getFallbackId(): String {
        val prefs = getSharedPreferences(SHARED_PREFS_APP, Context.MODE_PRIVATE)
        // With an empty-string default, takeIf turns both a missing key and a stored empty value
        // into null, so either case makes a new id.
        var fallbackId: String? = prefs.getString(KEY_FALLBACK_ID, "")
            ?.takeIf(String::isNotEmpty)

        if (fallbackId == null) {
            // Example: on first launch no key is found, so a random UUID is hashed and saved; the
            // next launch reads that hash back and skips this block.
            fallbackId = UUID.randomUUID().toString()
                .let(Ciphers::sha256)
            // apply() writes asynchronously, so the new id is returned at once without waiting for
            // the disk write.
            prefs.edit().putString(KEY_FALLBACK_ID, fallbackId).apply()
        }
        return fallbackId
    }

    companion object {
        /**
         * The private preferences file and key under which the fallback id is stored.
         */
        private const val SHARED_PREFS_APP = "ru.quasano.kassa.SHARED_PREFS_APP"
        private const val KEY_FALLBACK_ID = "ru.quasano.kassa.KEY_FALLBACK_ID"
    }
}
