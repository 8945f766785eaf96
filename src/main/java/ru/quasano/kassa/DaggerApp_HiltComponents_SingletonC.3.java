package ru.quasano.kassa;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.chat.api.SupportChatApi;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;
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
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.model.ProfileInfo;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl;
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository;
import ru.quasano.kassa.core.utils.AppVersion;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
import ru.quasano.kassa.deeplink.DeepLinkHandler;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.CapabilitiesModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory;
import ru.quasano.kassa.di.GsonAdapters;
import ru.quasano.kassa.di.HttpClientsModule;
import ru.quasano.kassa.di.ReporterModule;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCachingProfileRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory;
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
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.api.ShopsApi;
import ru.quasano.kassa.timezone.api.TimeZoneApi;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule;
import ru.quasano.kassa.widget.di.WidgetModule;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

/**
 * Holds the application-wide component implementation. All state lives in the nested
 * SingletonCImpl.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * A single instance of this class backs the whole application. Its provider fields are non-final
   * and stay null until initialize has run, so calling any getter before then throws
   * NullPointerException.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {

    /**
     * Self-reference handed to every SwitchingProvider and child builder, so they all read the
     * providers of this same instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final UserRepositoriesModule userRepositoriesModule;

    /**
     * Set only in initialize. Every field here is assigned exactly once there, and none is
     * reassigned afterwards.
     */
    private Provider<Executors> provideExecutorsProvider;

    private Provider<Reporter> provideReporter$app_releaseProvider;

    private Provider<CheckoutHostRepository> provideLocalHostRepositoryProvider;

    private Provider<AuthHandler> provideAuthHandlerProvider;

    private Provider<AuthRepository> provideAuthRepository$app_releaseProvider;

    private Provider<UserAgent> userAgent$app_releaseProvider;

    /**
     * Three OkHttpClient providers exist (authorized, plain, chat), plus a fourth for the widget.
     * They share a type, so a caller must pick the field by name; swapping them compiles without
     * error.
     */
    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    private Provider<UUIDRepository> uuidRepositoryProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<AnalyticsApi> analyticsApiProvider;

    private Provider<AnalyticsStateRepository> provideAnalyticsStateRepositoryProvider;

    private Provider<ViewModel> viewModelProvider;

    /**
     * Unlike almost every other provider, this one and viewModelProvider are not wrapped in
     * DoubleCheck. No value is cached between get() calls.
     */
    private Provider<ViewModel> viewModelProvider2;

    private Provider<OauthRepository> provideOauthRepositoryProvider;

    private Provider<DefaultFailureFormatter> provideDefaultFailureFormatter$app_releaseProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AppVersion> provideAppVersionProvider;

    private Provider<PushNotificationsApi> pushNotificationsApiProvider;

    private Provider<ApiPushNotificationRepository> provideApiPushNotificationRepository$app_releaseProvider;

    private Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<PaymentsApi> paymentsApi$app_releaseProvider;

    private Provider<TimeZoneApi> profileTimeZoneApiProvider;

    private Provider<AppState> provideAppState$app_releaseProvider;

    private Provider<Executor> provideAsyncExecutorProvider;

    private Provider<DefaultErrorHandler> provideDefaultErrorHandler$app_releaseProvider;

    private Provider<ChatOffsetDateTimeAdapter> provideChatLocalDateTimeAdapter$app_releaseProvider;

    private Provider<ObjectMapper> jacksonObjectMapper$app_releaseProvider;

    private Provider<PrefsThreadsChatStorage> provideChatStorageProvider;

    private Provider<OkHttpClient> provideChatHttpClientProvider;

    /**
     * Despite its name, this field supplies SupportChatApi. ProfileApi comes from
     * profileApiProvider.
     */
    private Provider<SupportChatApi> profileApiProvider2;

    private Provider<InvoicesApi> invoicesApi$app_releaseProvider;

    private Provider<CatalogApi> catalogApi$app_releaseProvider;

    private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

    private Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider;

    private Provider<OperationsSettings> provideOperationsSettingsProvider;

    private Provider<ShopsApi> shopsApiProvider;

    private Provider<InvoiceMenuParam> provideInvoiceMenuParamProvider;

    private Provider<InvoiceCreationProcessState> provideInvoiceCreationStateProvider;

    private Provider<CounterpartiesRepositoryImpl> provideCounterpartiesRepositoryImpl$app_releaseProvider;

    private Provider<MockCounterpartiesRepository> mockCounterpartiesRepository$app_releaseProvider;

    private Provider<PaymentFiltersRepository> provideCurrentPaymentFiltersRepository$app_releaseProvider;

    private Provider<UserNotificationAvailabilityRepository> provideUserNotificationAvailabilityRepository$app_releaseProvider;

    /**
     * Second PaymentsApi provider, kept apart from paymentsApi$app_releaseProvider. The two are
     * separate cached instances.
     */
    private Provider<PaymentsApi> provideWidgetPaymentsApi$app_releaseProvider;

    private Provider<AppRateRepository> provideAppRateRepository$app_releaseProvider;

    private Provider<InvoiceFiltersRepository> provideInvoiceFiltersRepository$app_releaseProvider;

    private Provider<CachingRepository<Response<Boolean>, String>> provideCachingFiscalizationRepository$app_releaseProvider;

    private Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider;

    private Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider;

    private Provider<OkHttpClient> provideAuthorizedWidgetOkHttpClientProvider;

    private Provider<RefundsApi> refundsApiProvider;

    private Provider<CurrentInvoiceOptionsRepository> provideCurrentInvoiceOptionsRepository$app_releaseProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<ChatPrefs> provideChatPrefsProvider;

    private Provider<SharedPreferences> provideWidgetPrefsProvider;

    private Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

    /**
     * Second AnalyticsApi provider, separate from analyticsApiProvider.
     */
    private Provider<AnalyticsApi> widgetAnalyticsApiProvider;

    /**
     * Contributes no value for this flag. The returned set is immutable and empty on every call.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder on every call. Each builder shares this singleton as its parent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service builder per call, also bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * This getter and the ones below that call .get() on a DoubleCheck-wrapped provider return the
     * same instance on every call once it has first been created.
     */
    @Override
    public Executors getExecutors() {
      return provideExecutorsProvider.get();
    }

    @Override
    public Reporter getReporter() {
      return provideReporter$app_releaseProvider.get();
    }

    @Override
    public AuthHandler getAuthHandler() {
      return provideAuthHandlerProvider.get();
    }

    /**
     * Not cached at this level: the module method runs on every call. The
     * ApiPushNotificationRepository argument comes from a DoubleCheck provider, so that argument
     * is the same object each time.
     */
    @Override
    public PushNotificationRepository getPushNotificationRepository() {
      return UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory.providePushNotificationRepository$app_release(userRepositoriesModule, provideApiPushNotificationRepository$app_releaseProvider.get(), mockRepository());
    }

    @Override
    public AuthRepository getAuthRepository() {
      return provideAuthRepository$app_releaseProvider.get();
    }

    @Override
    public AppUpdateManager getAppUpdateManager() {
      return provideAppUpdateManagerProvider.get();
    }

    /**
     * Also not cached here, so the module method runs again per call. The context comes straight
     * from applicationContextModule. Only the MockCounterpartiesRepository argument is a cached
     * singleton.
     */
    @Override
    public CounterpartiesRepository counterpartiesRepository() {
      return CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory.provideShopListRepository$app_release(counterpartiesRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mockRepository(), namedCounterpartiesRepository(), mockCounterpartiesRepository$app_releaseProvider.get());
    }

    @Override
    public PaymentFiltersRepository paymentFiltersRepository() {
      return provideCurrentPaymentFiltersRepository$app_releaseProvider.get();
    }

    /**
     * Runs the module method on every call. Nothing in this method keeps the result between calls.
     */
    @Override
    public CachingRepository<Response<ProfileInfo>, String> cachingProfileRepository() {
      return UserRepositoriesModule_ProvideCachingProfileRepositoryFactory.provideCachingProfileRepository(userRepositoriesModule, repository(), localCachingSettingsRepository());
    }

    @Override
    public UserNotificationAvailabilityRepository userNotificationAvailabilityRepository() {
      return provideUserNotificationAvailabilityRepository$app_releaseProvider.get();
    }

    @Override
    public AppRateRepository appRateRepository() {
      return provideAppRateRepository$app_releaseProvider.get();
    }

    /**
     * Assigns every provider field. It must run before any getter above is used. It receives every
     * module, including ones not read in its body.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final AuthorizedLinkModule authorizedLinkModuleParam,
        final CapabilitiesModule capabilitiesModuleParam, final ChatModule chatModuleParam,
        final CounterpartiesRepositoryModule counterpartiesRepositoryModuleParam,
        final CounterpartyNotificationsModule counterpartyNotificationsModuleParam,
        final GsonAdapters gsonAdaptersParam, final HttpClientsModule httpClientsModuleParam,
        final PaymentDialogListRepositoryModule paymentDialogListRepositoryModuleParam,
        final RefundsModule refundsModuleParam, final RemoteConfigModule remoteConfigModuleParam,
        final ReporterModule reporterModuleParam, final RepositoriesModule repositoriesModuleParam,
        final UserRepositoriesModule userRepositoriesModuleParam,
        final ViewModelKeyedFactoryModule viewModelKeyedFactoryModuleParam,
        final WidgetAnalyticsModule widgetAnalyticsModuleParam,
        final WidgetCapabilitiesModule widgetCapabilitiesModuleParam,
        final WidgetModule widgetModuleParam) {
      // DoubleCheck makes the provider lazy and memoizing: the first get() creates the value, and
      // later calls, from any thread, return that same instance. The number passed to
      // SwitchingProvider differs for each field, 0 through 57 with none repeated; a new provider
      // needs a number not already taken.
      this.provideExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<Executors>(singletonCImpl, 0));
      this.provideReporter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Reporter>(singletonCImpl, 1));
      // Fields are not assigned in ascending number order: 4, then 3, then 5 and 6, then 2. The
      // number therefore says nothing about a field's position in this method. Keep the existing
      // order when inserting lines.
      this.provideLocalHostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutHostRepository>(singletonCImpl, 4));
      this.provideAuthRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 3));
      this.provideAppVersionProvider = DoubleCheck.provider(new SwitchingProvider<AppVersion>(singletonCImpl, 5));
      this.userAgent$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<UserAgent>(singletonCImpl, 6));
      this.provideAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AuthHandler>(singletonCImpl, 2));
      this.uuidRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UUIDRepository>(singletonCImpl, 8));
      this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.pushNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsApi>(singletonCImpl, 9));
      this.provideApiPushNotificationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ApiPushNotificationRepository>(singletonCImpl, 7));
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 11));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 13));
      this.profileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 14));
      this.provideCounterpartiesRepositoryImpl$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CounterpartiesRepositoryImpl>(singletonCImpl, 12));
      this.mockCounterpartiesRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MockCounterpartiesRepository>(singletonCImpl, 15));
      this.provideCurrentPaymentFiltersRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentFiltersRepository>(singletonCImpl, 16));
      this.provideUserNotificationAvailabilityRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<UserNotificationAvailabilityRepository>(singletonCImpl, 17));
      this.provideAppRateRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppRateRepository>(singletonCImpl, 18));
      this.provideInvoiceFiltersRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceFiltersRepository>(singletonCImpl, 19));
      // Here the number 21 is assigned before 20. This is the same pattern as the pairs 27/26,
      // 34/33, 40/38, 45/44 and 55/54.
      this.invoicesApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesApi>(singletonCImpl, 21));
      this.provideCurrentInvoiceOptionsRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CurrentInvoiceOptionsRepository>(singletonCImpl, 20));
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(singletonCImpl, 22));
      this.provideChatPrefsProvider = DoubleCheck.provider(new SwitchingProvider<ChatPrefs>(singletonCImpl, 23));
      this.provideWidgetPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 24));
      this.jacksonObjectMapper$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 25));
      this.widgetAuxTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetAuxTokenRepository>(singletonCImpl, 27));
      this.provideAuthorizedWidgetOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 26));
      this.widgetAnalyticsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonCImpl, 28));
      this.refundsApiProvider = DoubleCheck.provider(new SwitchingProvider<RefundsApi>(singletonCImpl, 29));
      this.mockTimeZoneStorageProvider = DoubleCheck.provider(new SwitchingProvider<MockTimeZoneStorage>(singletonCImpl, 30));
      this.provideWidgetPaymentsApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(singletonCImpl, 31));
      this.mockTimeZoneRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MockTimeZoneRepositoryImpl>(singletonCImpl, 32));
      this.profileTimeZoneApiProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneApi>(singletonCImpl, 34));
      this.timeZoneRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneRepositoryImpl>(singletonCImpl, 33));
      this.paymentsApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(singletonCImpl, 35));
      this.provideAsyncExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 36));
      this.provideDefaultErrorHandler$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DefaultErrorHandler>(singletonCImpl, 37));
      this.provideAnalyticsStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsStateRepository>(singletonCImpl, 39));
      this.analyticsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonCImpl, 40));
      // Assigned without DoubleCheck, so each get() goes back to SwitchingProvider number 38
      // instead of reusing an earlier result. The diamond form infers SwitchingProvider<ViewModel>
      // from the field type.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, 38);
      // Same uncached arrangement as viewModelProvider, using number 41.
      this.viewModelProvider2 = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideOauthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OauthRepository>(singletonCImpl, 42));
      this.provideDefaultFailureFormatter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFailureFormatter>(singletonCImpl, 43));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 45));
      this.appUpdateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateRepositoryImpl>(singletonCImpl, 44));
      this.provideOperationsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<OperationsSettings>(singletonCImpl, 46));
      this.provideDeepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkHandler>(singletonCImpl, 47));
      this.shopsApiProvider = DoubleCheck.provider(new SwitchingProvider<ShopsApi>(singletonCImpl, 48));
      this.provideInvoiceMenuParamProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceMenuParam>(singletonCImpl, 49));
      this.provideInvoiceCreationStateProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceCreationProcessState>(singletonCImpl, 50));
      this.catalogApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CatalogApi>(singletonCImpl, 51));
      // The provider is typed with the full generic CachingRepository<Response<Boolean>, String>.
      // Changing the type arguments means changing the field declaration to match.
      this.provideCachingFiscalizationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<Boolean>, String>>(singletonCImpl, 52));
      this.provideAppState$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppState>(singletonCImpl, 53));
      this.provideChatStorageProvider = DoubleCheck.provider(new SwitchingProvider<PrefsThreadsChatStorage>(singletonCImpl, 55));
      this.provideChatHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 54));
      this.provideChatLocalDateTimeAdapter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatOffsetDateTimeAdapter>(singletonCImpl, 56));
      // The last assignment uses number 57, the highest one taken. After this line every provider
      // field is non-null.
      this.profileApiProvider2 = DoubleCheck.provider(new SwitchingProvider<SupportChatApi>(singletonCImpl, 57));
    }
  }

}
