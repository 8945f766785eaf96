package ru.quasano.kassa;
import android.app.DownloadManager;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.chat.api.SupportChatApi;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;
import ru.quasano.kassa.chat.socket.ChatSocket;
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.config.RemoteConfigModule;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.counterparties.AppDatabase;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl;
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository;
import ru.quasano.kassa.core.utils.AppVersion;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
import ru.quasano.kassa.deeplink.DeepLinkHandler;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.AppModule_ChatSocketFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateStorage$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDispatcherIO$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDownloadManagerFactory;
import ru.quasano.kassa.di.AppModule_ProvideDownloadRepository$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideTimeZoneStorage$app_releaseFactory;
import ru.quasano.kassa.di.CapabilitiesModule;
import ru.quasano.kassa.di.CapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory;
import ru.quasano.kassa.di.GsonAdapters;
import ru.quasano.kassa.di.HttpClientsModule;
import ru.quasano.kassa.di.ReporterModule;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule;
import ru.quasano.kassa.invoices.api.CatalogApi;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule;
import ru.quasano.kassa.notifications.api.PushNotificationsApi;
import ru.quasano.kassa.notifications.repositories.ApiPushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.profile.ApiProfileRepository;
import ru.quasano.kassa.profile.ProfileContract;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.api.ShopsApi;
import ru.quasano.kassa.timezone.api.TimeZoneApi;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule_ProfileApi$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetModule;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;
import ru.quasano.kassa.widget.repository.analytics.WidgetAnalyticsRepository;

/**
 * Root singleton component of the app's Hilt graph. Instances are made only through builder(),
 * which gathers the module objects and hands them to SingletonCImpl.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so the component cannot be made without going through the Builder.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so separate calls lead to separate graphs that share no
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the module instances and the provider fields for the singleton graph. The private helper
   * methods below add no caching: every call builds its object again from the factories.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final ReporterModule reporterModule;

    private final UserRepositoriesModule userRepositoriesModule;

    private final HttpClientsModule httpClientsModule;

    private final RepositoriesModule repositoriesModule;

    private final CounterpartiesRepositoryModule counterpartiesRepositoryModule;

    private final CapabilitiesModule capabilitiesModule;

    private final WidgetModule widgetModule;

    private final WidgetCapabilitiesModule widgetCapabilitiesModule;

    private final WidgetAnalyticsModule widgetAnalyticsModule;

    private final RefundsModule refundsModule;

    private final ViewModelKeyedFactoryModule viewModelKeyedFactoryModule;

    private final CounterpartyNotificationsModule counterpartyNotificationsModule;

    private final RemoteConfigModule remoteConfigModule;

    private final AuthRepositoryModule authRepositoryModule;

    private final AuthorizedLinkModule authorizedLinkModule;

    private final PaymentDialogListRepositoryModule paymentDialogListRepositoryModule;

    private final ChatModule chatModule;

    private final GsonAdapters gsonAdapters;

    /**
     * Refers to this same instance. It is assigned at construction, so it is already set before
     * initialize runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * None of these provider fields is final and none is assigned in the constructor body, so each
     * one stays null until initialize has set it. Calling any helper that uses a provider before
     * initialize has returned fails with a NullPointerException.
     */
    private Provider<InvoiceMenuParam> provideInvoiceMenuParamProvider;

    private Provider<InvoiceCreationProcessState> provideInvoiceCreationStateProvider;

    private Provider<CounterpartiesRepositoryImpl> provideCounterpartiesRepositoryImpl$app_releaseProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ChatPrefs> provideChatPrefsProvider;

    private Provider<UserAgent> userAgent$app_releaseProvider;

    private Provider<ChatOffsetDateTimeAdapter> provideChatLocalDateTimeAdapter$app_releaseProvider;

    private Provider<ObjectMapper> jacksonObjectMapper$app_releaseProvider;

    private Provider<SupportChatApi> profileApiProvider2;

    private Provider<PrefsThreadsChatStorage> provideChatStorageProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpClient> provideChatHttpClientProvider;

    private Provider<InvoiceFiltersRepository> provideInvoiceFiltersRepository$app_releaseProvider;

    private Provider<PaymentsApi> paymentsApi$app_releaseProvider;

    private Provider<CatalogApi> catalogApi$app_releaseProvider;

    private Provider<InvoicesApi> invoicesApi$app_releaseProvider;

    private Provider<UUIDRepository> uuidRepositoryProvider;

    private Provider<PaymentFiltersRepository> provideCurrentPaymentFiltersRepository$app_releaseProvider;

    private Provider<Executor> provideAsyncExecutorProvider;

    private Provider<OperationsSettings> provideOperationsSettingsProvider;

    private Provider<DefaultErrorHandler> provideDefaultErrorHandler$app_releaseProvider;

    private Provider<DefaultFailureFormatter> provideDefaultFailureFormatter$app_releaseProvider;

    private Provider<Reporter> provideReporter$app_releaseProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    private Provider<CheckoutHostRepository> provideLocalHostRepositoryProvider;

    private Provider<OauthRepository> provideOauthRepositoryProvider;

    private Provider<AuthRepository> provideAuthRepository$app_releaseProvider;

    private Provider<AuthHandler> provideAuthHandlerProvider;

    private Provider<Executors> provideExecutorsProvider;

    private Provider<OkHttpClient> provideAuthorizedWidgetOkHttpClientProvider;

    private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

    private Provider<AppState> provideAppState$app_releaseProvider;

    private Provider<UserNotificationAvailabilityRepository> provideUserNotificationAvailabilityRepository$app_releaseProvider;

    private Provider<AnalyticsApi> analyticsApiProvider;

    private Provider<AnalyticsApi> widgetAnalyticsApiProvider;

    private Provider<PushNotificationsApi> pushNotificationsApiProvider;

    private Provider<ApiPushNotificationRepository> provideApiPushNotificationRepository$app_releaseProvider;

    private Provider<MockCounterpartiesRepository> mockCounterpartiesRepository$app_releaseProvider;

    private Provider<TimeZoneApi> profileTimeZoneApiProvider;

    private Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider;

    private Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider;

    private Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider;

    private Provider<ShopsApi> shopsApiProvider;

    private Provider<RefundsApi> refundsApiProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<AppVersion> provideAppVersionProvider;

    private Provider<CachingRepository<Response<Boolean>, String>> provideCachingFiscalizationRepository$app_releaseProvider;

    private Provider<AppRateRepository> provideAppRateRepository$app_releaseProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<AnalyticsStateRepository> provideAnalyticsStateRepositoryProvider;

    private Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

    private Provider<SharedPreferences> provideWidgetPrefsProvider;

    private Provider<PaymentsApi> provideWidgetPaymentsApi$app_releaseProvider;

    private Provider<CurrentInvoiceOptionsRepository> provideCurrentInvoiceOptionsRepository$app_releaseProvider;

    /**
     * Parameters are in alphabetical order of module type, not in the order the fields are
     * declared. Keep the same order when calling this constructor or when adding a module.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AuthRepositoryModule authRepositoryModuleParam,
        AuthorizedLinkModule authorizedLinkModuleParam, CapabilitiesModule capabilitiesModuleParam,
        ChatModule chatModuleParam, CounterpartiesRepositoryModule counterpartiesRepositoryModuleParam,
        CounterpartyNotificationsModule counterpartyNotificationsModuleParam,
        GsonAdapters gsonAdaptersParam, HttpClientsModule httpClientsModuleParam,
        PaymentDialogListRepositoryModule paymentDialogListRepositoryModuleParam,
        RefundsModule refundsModuleParam, RemoteConfigModule remoteConfigModuleParam,
        ReporterModule reporterModuleParam, RepositoriesModule repositoriesModuleParam,
        UserRepositoriesModule userRepositoriesModuleParam,
        ViewModelKeyedFactoryModule viewModelKeyedFactoryModuleParam,
        WidgetAnalyticsModule widgetAnalyticsModuleParam,
        WidgetCapabilitiesModule widgetCapabilitiesModuleParam, WidgetModule widgetModuleParam) {
      // All module fields are assigned before initialize is called, so that anything initialize
      // builds from these fields finds them already set.
      this.analyticsModule = analyticsModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.reporterModule = reporterModuleParam;
      this.userRepositoriesModule = userRepositoriesModuleParam;
      this.httpClientsModule = httpClientsModuleParam;
      this.repositoriesModule = repositoriesModuleParam;
      this.counterpartiesRepositoryModule = counterpartiesRepositoryModuleParam;
      this.capabilitiesModule = capabilitiesModuleParam;
      this.widgetModule = widgetModuleParam;
      this.widgetCapabilitiesModule = widgetCapabilitiesModuleParam;
      this.widgetAnalyticsModule = widgetAnalyticsModuleParam;
      this.refundsModule = refundsModuleParam;
      this.viewModelKeyedFactoryModule = viewModelKeyedFactoryModuleParam;
      this.counterpartyNotificationsModule = counterpartyNotificationsModuleParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      this.authRepositoryModule = authRepositoryModuleParam;
      this.authorizedLinkModule = authorizedLinkModuleParam;
      this.paymentDialogListRepositoryModule = paymentDialogListRepositoryModuleParam;
      this.chatModule = chatModuleParam;
      this.gsonAdapters = gsonAdaptersParam;
      // Must remain the last statement. Every module field has to be set first, and no helper
      // method can be used until this call has filled the provider fields.
      initialize(analyticsModuleParam, appModuleParam, applicationContextModuleParam, authRepositoryModuleParam, authorizedLinkModuleParam, capabilitiesModuleParam, chatModuleParam, counterpartiesRepositoryModuleParam, counterpartyNotificationsModuleParam, gsonAdaptersParam, httpClientsModuleParam, paymentDialogListRepositoryModuleParam, refundsModuleParam, remoteConfigModuleParam, reporterModuleParam, repositoriesModuleParam, userRepositoriesModuleParam, viewModelKeyedFactoryModuleParam, widgetAnalyticsModuleParam, widgetCapabilitiesModuleParam, widgetModuleParam);

    }

    /**
     * Every call builds a new socket with the current UserAgent from its provider. No field here
     * keeps a socket between calls.
     */
    private ChatSocket chatSocket() {
      return AppModule_ChatSocketFactory.chatSocket(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userAgent$app_releaseProvider.get());
    }

    private NotificationTokenRepository notificationTokenRepository() {
      return RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory.provideNotificationTokenRepository$app_release(repositoriesModule, mockRepository());
    }

    /**
     * Built again on every call. downloadRepository() therefore gets its own storage each time it
     * is called.
     */
    private AppUpdateStorage appUpdateStorage() {
      return AppModule_ProvideAppUpdateStorage$app_releaseFactory.provideAppUpdateStorage$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Uses the Application from the context module rather than the plain Context that the other
     * helpers pass.
     */
    private DownloadManager downloadManager() {
      return AppModule_ProvideDownloadManagerFactory.provideDownloadManager(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * One call also calls appUpdateStorage() and downloadManager() once each, so every repository
     * gets a new storage and a new manager.
     */
    private DownloadRepository downloadRepository() {
      return AppModule_ProvideDownloadRepository$app_releaseFactory.provideDownloadRepository$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appUpdateStorage(), downloadManager());
    }

    /**
     * get() is called each time this method runs, so it wraps whatever instance the provider
     * returns at that moment.
     */
    private CounterpartiesRepository namedCounterpartiesRepository() {
      return CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory.provideApiShopListRepository$app_release(counterpartiesRepositoryModule, provideCounterpartiesRepositoryImpl$app_releaseProvider.get());
    }

    /**
     * Calls counterpartiesRepository() again on every call, so the use case does not share a
     * repository instance with other helpers unless that method returns a shared one.
     */
    private LoadSelectedShopUseCase loadSelectedShopUseCase() {
      return CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory.loadSelectedShopUseCase(counterpartiesRepositoryModule, counterpartiesRepository());
    }

    /**
     * Depends on profileApiProvider. widgetCapabilitiesRepository() builds the same binding type
     * from a different ProfileApi, so the two are separate objects.
     */
    private CapabilitiesRepository capabilitiesRepository() {
      return CapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory.provideCapabilitiesRepository$app_release(capabilitiesModule, mockRepository(), counterpartiesRepository(), profileApiProvider.get());
    }

    /**
     * One call runs counterpartiesRepository() three times: once directly, once through
     * capabilitiesRepository() and once through loadSelectedShopUseCase(). The IO dispatcher comes
     * straight from the factory and not through a provider.
     */
    private ApiProfileRepository apiProfileRepository() {
      return new ApiProfileRepository(profileApiProvider.get(), capabilitiesRepository(), loadSelectedShopUseCase(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    /**
     * One call reaches counterpartiesRepository() five times: once directly, once through
     * loadSelectedShopUseCase() and three times through apiProfileRepository(). It also reaches
     * mockRepository() twice: once directly and once through capabilitiesRepository(). If any of
     * these become costly, take that fan-out into account.
     */
    private ProfileContract.Repository repository() {
      return UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory.provideProfileRepository$app_release(userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mockRepository(), counterpartiesRepository(), loadSelectedShopUseCase(), apiProfileRepository());
    }

    /**
     * Uses the widget's authorized OkHttp client instead of the one behind profileApiProvider, so
     * widget profile requests go through a separate client.
     */
    private ProfileApi widgetProfileApi() {
      return WidgetCapabilitiesModule_ProfileApi$app_releaseFactory.profileApi$app_release(widgetCapabilitiesModule, provideAuthorizedWidgetOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Same factory signature as capabilitiesRepository(), but with widgetProfileApi(). A new
     * ProfileApi is built on every call.
     */
    private CapabilitiesRepository widgetCapabilitiesRepository() {
      return WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory.provideCapabilitiesRepository$app_release(widgetCapabilitiesModule, mockRepository(), counterpartiesRepository(), widgetProfileApi());
    }

    /**
     * The widget analytics API, the ObjectMapper and the RefundsApi all come from providers. Only
     * the Context is obtained directly.
     */
    private ApiAnalyticsRepository widgetApiAnalyticsRepository() {
      return WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory.apiAnalyticsRepository$app_release(widgetAnalyticsModule, widgetAnalyticsApiProvider.get(), jacksonObjectMapper$app_releaseProvider.get(), refundsApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new ApiAnalyticsRepository on each call through widgetApiAnalyticsRepository().
     */
    private AnalyticsRepository widgetAnalyticsRepository2() {
      return WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory.provideAnalyticsRepository$app_release(widgetAnalyticsModule, mockRepository(), widgetApiAnalyticsRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Receives both the real inputs and mockTimeZoneStorageProvider.get() together with
     * mockRepository(). The choice between them is made inside the factory and not here.
     */
    private TimeZoneStorage timeZoneStorage() {
      return AppModule_ProvideTimeZoneStorage$app_releaseFactory.provideTimeZoneStorage$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule), mockTimeZoneStorageProvider.get(), mockRepository());
    }

    /**
     * Each call builds the whole chain again: a new analytics repository with its own
     * ApiAnalyticsRepository, plus a new TimeZoneStorage.
     */
    private WidgetAnalyticsRepository widgetAnalyticsRepository() {
      return new WidgetAnalyticsRepository(widgetAnalyticsRepository2(), timeZoneStorage());
    }

  }

}
