/*
 * Supplies Dagger with the app's network API clients, local stores and repositories. Most API
 * clients point at the merchant profile URL from CheckoutHostRepository and use the OkHttpClient
 * marked @AuthorizedHttpClient, while the update API takes the unqualified client. The push
 * notification, invoice options and profile providers pass a mock factory and a real factory to
 * MockRepository.resolve, and the real side usually comes from another provider in this module.
 * Local state lives in private SharedPreferences files named by the constants at the top, and the
 * user info and OAuth repositories share one of those files. Providers marked @Singleton give one
 * shared instance, and the rest run again for every injection.
 */
package ru.quasano.kassa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.analytics.settings.CurrentAnalyticsSettingsRepository
import ru.quasano.kassa.appUpdate.api.AppUpdateApi
import ru.quasano.kassa.appUpdate.api.createAppUpdateApi
import ru.quasano.kassa.auth.SharedPrefUUIDRepository
import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.ApiOauthRepository
import ru.quasano.kassa.core.auth.ApiUserInfoRepository
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.auth.OauthRepository
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.auth.YooAuthRepository
import ru.quasano.kassa.core.auth.view.BiometricAuthFormatters
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.caching.InMemoryCachingRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.permission.LocalPermissionRepository
import ru.quasano.kassa.core.repositories.permission.PermissionRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository
import ru.quasano.kassa.core.utils.CommandExecutor
import ru.quasano.kassa.core.utils.CommandExecutorImpl
import ru.quasano.kassa.invoices.api.CatalogApi
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.createCatalogApi
import ru.quasano.kassa.invoices.api.createInvoicesApi
import ru.quasano.kassa.invoices.invoiceList.CurrentInvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceFiltersModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository
import ru.quasano.kassa.invoices.repositories.invoiceOptions.MockInvoiceOptionsRepository
import ru.quasano.kassa.notifications.api.PushNotificationsApi
import ru.quasano.kassa.notifications.api.createPushNotificationsApi
import ru.quasano.kassa.notifications.repositories.ApiPushNotificationRepository
import ru.quasano.kassa.notifications.repositories.LocalUserNotificationAvailabilityRepository
import ru.quasano.kassa.notifications.repositories.MockPushNotificationRepository
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.repositories.paymentFilters.CurrentPaymentFiltersRepository
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.profile.ApiProfileRepository
import ru.quasano.kassa.profile.MockProfileRepository
import ru.quasano.kassa.profile.ProfileContract
import ru.quasano.kassa.timezone.api.TimeZoneApi
import ru.quasano.kassa.timezone.api.createTimeZoneApi
import ru.evtatia.sdk.auth.EvtaTiaAuth

/**
 * These names pick the files where data is kept on the device; renaming one makes the app open a
 * new empty file and lose whatever was saved under the old name.
 */
private const val SHARED_PREFERENCES_USER_INFO: String = "ru.quasano.kassa.user_info"
private const val SHARED_PREFERENCES_PUSH_AVAILABILITY: String = "ru.yandex.push_availability"
private const val SHARED_PREFERENCES_ANALYTICS_OPTIONS: String = "ru.quasano.kassa_analytic_options"
private const val SHARED_PREFERENCES_PERMISSION = "ru.quasano.kassa_user_permissions"
private const val SHARED_PREFERENCES_AUTH = "ru.quasano.kassa_auth"
private const val SHARED_PREFERENCES_UUID_REPOSITORY = "ru.quasano.kassa.UUID_REPOSITORY"

/**
 * Holds no fields; every provider builds its result only from its parameters and the constants
 * above.
 */
@Module
class UserRepositoriesModule {
    /**
     * Builds the UUID repository from an EvtaTiaAuth core API repository aimed at the debug auth
     * host, plus a private preferences file; as a singleton, the push notification repository and
     * any other consumer share this one instance.
     */
    @Provides
    @Singleton
    fun uuidRepository(
        @ApplicationContext context: Context,
        checkoutHostRepository: CheckoutHostRepository
    ): UUIDRepository {
        // Debug mode is enabled whenever a debug auth host is configured
        val coreApiRepository = EvtaTiaAuth.provideCoreApiRepository(
            context,
            checkoutHostRepository.host.debugAuthHost,
            checkoutHostRepository.host.debugAuthHost != null
        )

        // UUID data gets its own preferences file, kept apart from the auth and user-info files.
        val preferences = context.getSharedPreferences(
            SHARED_PREFERENCES_UUID_REPOSITORY,
            Context.MODE_PRIVATE
        )

        return SharedPrefUUIDRepository(coreApiRepository, preferences)
    }

    @Provides
    @Singleton
    @JvmName("pushNotificationsApi")
    internal fun pushNotificationsApi(
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): PushNotificationsApi {
        return createPushNotificationsApi(
            hostProvider = checkoutHostRepository.host.merchantProfileUrl,
            httpClient = okHttpClient
        )
    }

    /**
     * Same host and authorized client as the other merchant-profile APIs; this factory takes them
     * as baseUrl and okHttpClient instead of hostProvider and httpClient.
     */
    @Provides
    @Singleton
    internal fun paymentsApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
    ): PaymentsApi {
        return createPaymentsApi(
            baseUrl = checkoutHostRepository.host.merchantProfileUrl,
            okHttpClient = okHttpClient
        )
    }

    /**
     * Feeds provideCurrentInvoiceOptionsRepository, so invoice options requests go through the
     * authorized client.
     */
    @Provides
    @Singleton
    internal fun invoicesApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
    ): InvoicesApi {
        return createInvoicesApi(
            hostProvider = checkoutHostRepository.host.merchantProfileUrl,
            httpClient = okHttpClient
        )
    }

    /**
     * Returns the concrete type rather than the interface, so providePushNotificationRepository
     * can inject it as its real branch; context.packageName serves as the application identifier,
     * and the dispatcher named IO_DISPATCHER is passed through.
     */
    @Provides
    @Singleton
    internal fun provideApiPushNotificationRepository(
        @ApplicationContext context: Context,
        tokenRepository: NotificationTokenRepository,
        uuidRepository: UUIDRepository,
        authRepository: AuthRepository,
        pushNotificationsApi: PushNotificationsApi,
        @Named("IO_DISPATCHER")
        ioDispatcher: CoroutineDispatcher,
    ): ApiPushNotificationRepository {
        return ApiPushNotificationRepository(
            tokenRepository = tokenRepository,
            applicationIdentifier = context.packageName,
            uuidRepository = uuidRepository,
            authRepository = authRepository,
            pushNotificationsApi = pushNotificationsApi,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * The return type is inferred as the concrete CurrentInvoiceOptionsRepository, which is the
     * type provideInvoiceOptionsRepository injects; declaring the interface here instead would
     * leave that concrete type unbound and clash with the interface binding below.
     */
    @Provides
    @Singleton
    internal fun provideCurrentInvoiceOptionsRepository(invoicesApi: InvoicesApi) = CurrentInvoiceOptionsRepository(invoicesApi)

    /**
     * Unscoped, so resolve runs on each injection; the real branch still hands out the singleton
     * ApiPushNotificationRepository, while the mock branch builds a new
     * MockPushNotificationRepository with 200 as its argument whenever that lambda is invoked.
     */
    @Provides
    internal fun providePushNotificationRepository(
        apiPushNotificationRepository: ApiPushNotificationRepository,
        mockRepository: MockRepository
    ): PushNotificationRepository {
        return mockRepository.resolve(
            mock = { MockPushNotificationRepository(200) },
            real = { apiPushNotificationRepository }
        )
    }

    /**
     * Availability flags live in their own private file; the repository receives the application
     * context as well as the preferences handle.
     */
    @Provides
    @Singleton
    internal fun provideUserNotificationAvailabilityRepository(
        @ApplicationContext context: Context
    ): UserNotificationAvailabilityRepository {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_PUSH_AVAILABILITY, Context.MODE_PRIVATE)
        return LocalUserNotificationAvailabilityRepository(context, preferences)
    }

    /**
     * Unscoped: every injection gets a new CommandExecutorImpl, and all of them run on the same
     * IO_DISPATCHER dispatcher.
     */
    @Provides
    fun provideCommandExecutor(
        @Named("IO_DISPATCHER")
        dispatcher: CoroutineDispatcher,
    ): CommandExecutor {
        return CommandExecutorImpl(dispatcher)
    }

    /**
     * Singleton, so every consumer of PaymentFiltersRepository shares one instance and whatever
     * filter state it keeps; both constructor arguments start as null.
     */
    @Provides
    @Singleton
    internal fun provideCurrentPaymentFiltersRepository(): PaymentFiltersRepository {
        return CurrentPaymentFiltersRepository(null, null)
    }

    /**
     * Depends on the concrete CurrentInvoiceOptionsRepository singleton; as with push
     * notifications, MockRepository.resolve receives both branches as lambdas and decides which
     * one is returned.
     */
    @Provides
    internal fun provideInvoiceOptionsRepository(
        mockRepository: MockRepository,
        apiCurrentInvoiceOptionsRepository: CurrentInvoiceOptionsRepository,
    ): InvoiceOptionsRepository {
        return mockRepository.resolve(
            mock = { MockInvoiceOptionsRepository(200) },
            real = { apiCurrentInvoiceOptionsRepository }
        )
    }

    /**
     * Shared singleton that starts from a filters model with empty types and statuses lists and a
     * null second argument.
     */
    @Provides
    @Singleton
    internal fun provideInvoiceFiltersRepository(): InvoiceFiltersRepository {
        return CurrentInvoiceFiltersRepository(
            InvoiceFiltersModel(
                types = emptyList(),
                statuses = emptyList()
            ),
            null
        )
    }

    /**
     * The loadData lambda calls getCurrentShopFiscalization each time the cache asks for data, and
     * CachingSettingsRepository is handed to the cache alongside it; as a singleton, all consumers
     * read through one cache instance.
     */
    @Provides
    @Singleton
    internal fun provideCachingFiscalizationRepository(
        currentShopFiscalizationRepository: CurrentShopFiscalizationRepository,
        cachingSettingsRepository: CachingSettingsRepository
    ): CachingRepository<Response<Boolean>, String> {
        return InMemoryCachingRepository(
            loadData = { currentShopFiscalizationRepository.getCurrentShopFiscalization() },
            cachingSettingsRepository = cachingSettingsRepository
        )
    }

    @Provides
    @Singleton
    internal fun provideAuthRepository(@ApplicationContext context: Context, checkoutHostRepository: CheckoutHostRepository): AuthRepository {
        // Auth state is kept in its own private file, apart from the user-info file.
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_AUTH, Context.MODE_PRIVATE)
        // isDebugHost comes from the host object, while apiHost is read from apiAuthHost on the
        // repository itself; the biometric prompt builders are passed as lambdas, so prompt info
        // is built from the context only when YooAuthRepository invokes them, not at injection
        // time.
        return YooAuthRepository(
            context = context,
            isDebugHost = checkoutHostRepository.host.isDebugHost,
            apiHost = checkoutHostRepository.apiAuthHost,
            sharedPreferences = preferences,
            getEncryptPromptInfo = { BiometricAuthFormatters.getEncryptPromptInfo(context) },
            getDecryptPromptInfo = { BiometricAuthFormatters.getDecryptPromptInfo(context) }
        )
    }

    @Provides
    fun appUpdateApi(
        okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): AppUpdateApi {
        return createAppUpdateApi(checkoutHostRepository.host.updateUrl, okHttpClient)
    }

    /**
     * Profile calls use the same merchant profile host and authorized client as payments and
     * invoices.
     */
    @Provides
    @Singleton
    fun profileApi(
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): ProfileApi {
        return createProfileApi(
            hostProvider = checkoutHostRepository.host.merchantProfileUrl,
            httpClient = okHttpClient
        )
    }

    /**
     * The time zone API also targets the merchant profile host; its factory takes baseUrl and
     * okHttpClient, like createPaymentsApi.
     */
    @Provides
    @Singleton
    fun profileTimeZoneApi(
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): TimeZoneApi {
        return createTimeZoneApi(
            baseUrl = checkoutHostRepository.host.merchantProfileUrl,
            okHttpClient = okHttpClient
        )
    }

    /**
     * The catalog API also uses the merchant profile host and the authorized client.
     */
    @Provides
    @Singleton
    internal fun catalogApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
    ): CatalogApi {
        return createCatalogApi(
            hostProvider = checkoutHostRepository.host.merchantProfileUrl,
            httpClient = okHttpClient
        )
    }

    /**
     * Unscoped; the mock branch builds a MockProfileRepository from shops and gates given by
     * MockCounterpartiesRepository's helpers, resources formatted from the context, and the
     * injected counterparties repository and selected-shop use case, while the real branch returns
     * the injected ApiProfileRepository.
     */
    @Provides
    internal fun provideProfileRepository(
        @ApplicationContext context: Context,
        mockRepository: MockRepository,
        shopListRepository: CounterpartiesRepository,
        loadSelectedShopUseCase: LoadSelectedShopUseCase,
        apiProfileRepository: ApiProfileRepository
    ): ProfileContract.Repository {
        return mockRepository.resolve(
            mock = {
                MockProfileRepository(
                    loadingDelay = 200,
                    counterpartiesRepository = shopListRepository,
                    loadSelectedShopUseCase = loadSelectedShopUseCase,
                    clientToken = { "" },
                    resources = MockProfileRepository.formatResources(context),
                    shops = MockCounterpartiesRepository.getShops(context),
                    gates = MockCounterpartiesRepository.getGates(context)
                )
            },
            real = { apiProfileRepository }
        )
    }

    /**
     * Wraps whichever ProfileContract.Repository MockRepository picked, so cached profile info
     * comes from the mock when the mock branch is chosen; unscoped, so each injection gets its own
     * InMemoryCachingRepository, unlike the single fiscalization cache above.
     */
    @Provides
    fun provideCachingProfileRepository(
        profileRepository: ProfileContract.Repository,
        cachingSettingsRepository: CachingSettingsRepository
    ): CachingRepository<Response<ProfileInfo>, String> {
        return InMemoryCachingRepository(
            loadData = { profileRepository.getProfileInfo() },
            cachingSettingsRepository = cachingSettingsRepository
        )
    }

    @Provides
    @JvmName("provideAnalyticsSettingsRepository")
    internal fun provideAnalyticsSettingsRepository(
        @ApplicationContext context: Context,
        capabilitiesRepository: CapabilitiesRepository
    ): AnalyticsSettingsRepository {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCES_ANALYTICS_OPTIONS, Context.MODE_PRIVATE)
        return CurrentAnalyticsSettingsRepository(
            sharedPreferences = sharedPrefs,
            capabilitiesRepository = capabilitiesRepository
        )
    }

    /**
     * Unscoped, so each injection builds a new LocalPermissionRepository, but all of them read and
     * write the same permissions file.
     */
    @Provides
    fun providePermissionRepository(
        @ApplicationContext context: Context
    ): PermissionRepository {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCES_PERMISSION, Context.MODE_PRIVATE)
        return LocalPermissionRepository(sharedPrefs)
    }

    /**
     * Singleton; the preferences handle is opened here and passed in, so ApiUserInfoRepository
     * does not choose its own file name.
     */
    @Provides
    @Singleton
    fun userInfoRepository(@ApplicationContext context: Context): UserInfoRepository {
        val userInfoPreferences = context.getSharedPreferences(SHARED_PREFERENCES_USER_INFO, Context.MODE_PRIVATE)
        return ApiUserInfoRepository(userInfoPreferences)
    }

    @Provides
    @Singleton
    fun provideOauthRepository(@ApplicationContext context: Context): OauthRepository {
        // Shares the "ru.quasano.kassa.user_info" file with userInfoRepository, so both repositories
        // read and write the same stored data. Renaming the file in only one place splits them
        // apart.
        val userInfoPreferences = context.getSharedPreferences(SHARED_PREFERENCES_USER_INFO, Context.MODE_PRIVATE)
        // Also a singleton, so one ApiOauthRepository sits beside the one ApiUserInfoRepository
        // over that shared file.
        return ApiOauthRepository(userInfoPreferences)
    }
}
