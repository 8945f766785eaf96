package ru.quasano.kassa;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.quasano.kassa.analytics.AnalyticsInteractor;
import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.appUpdate.api.AppUpdateApi;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;
import ru.quasano.kassa.auth.ApiUserMetricsRepository;
import ru.quasano.kassa.auth.UserMetricsRepository;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.auth.di.AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractor;
import ru.quasano.kassa.chat.api.SupportChatApi;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.chat.di.ChatModule_ProvideChatApi$chat_releaseFactory;
import ru.quasano.kassa.chat.di.ChatModule_ProvideChatRepository$chat_releaseFactory;
import ru.quasano.kassa.chat.di.ChatModule_ProvideSupportRepository$chat_releaseFactory;
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;
import ru.quasano.kassa.chat.net.ChatApi;
import ru.quasano.kassa.chat.repository.ChatRepository;
import ru.quasano.kassa.chat.repository.support.ApiSupportRepository;
import ru.quasano.kassa.chat.repository.support.SupportRepository;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.config.RemoteConfigApi;
import ru.quasano.kassa.core.api.config.RemoteConfigModule;
import ru.quasano.kassa.core.api.config.RemoteConfigModule_ProvideRemoteConfigApiFactory;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.config.ApiRemoteConfigRepository;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository;
import ru.quasano.kassa.core.utils.CommandExecutor;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsApiFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory;
import ru.quasano.kassa.counterparty_notifications.network.BannersNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.CounterpartyNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository;
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractor;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateRepository$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAuthorizationRepositoryFactory;
import ru.quasano.kassa.di.AppModule_ProvideConfigProviderFactory;
import ru.quasano.kassa.di.AppModule_ProvideDispatcherIO$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideRemoteConfigRepositoryFactory;
import ru.quasano.kassa.di.ConfigProvider;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule_AppUpdateApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCommandExecutorFactory;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.RefundsModule_ShopsRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.api.ShopsApi;
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository;
import ru.quasano.kassa.widget.WidgetContract;
import ru.quasano.kassa.widget.di.WidgetModule;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideAnalyticsRepositoryFactory;
import ru.quasano.kassa.widget.di.WidgetModule_ProvidePaymentListRepositoryFactory;
import ru.quasano.kassa.widget.repository.payments.WidgetPaymentListRepository;
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository;

/**
 * Hilt singleton component for the app. Module instances are held here and every binding is
 * resolved through them.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Methods in this class cache nothing. Each call runs the module factory again, so any sharing
   * comes only from what the Provider fields return. The module fields are final and fixed for the
   * component's lifetime.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final WidgetModule widgetModule;

    private final AnalyticsModule analyticsModule;

    private final RefundsModule refundsModule;

    private final CounterpartyNotificationsModule counterpartyNotificationsModule;

    private final RemoteConfigModule remoteConfigModule;

    private final AuthRepositoryModule authRepositoryModule;

    private final AuthorizedLinkModule authorizedLinkModule;

    private final UserRepositoriesModule userRepositoriesModule;

    private final ChatModule chatModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepositoriesModule repositoriesModule;

    private final PaymentDialogListRepositoryModule paymentDialogListRepositoryModule;

    /**
     * These Provider fields are not final. They must be assigned before any method below is
     * called, or the first get() throws NullPointerException. Values are read with get() on every
     * call, not captured once.
     */
    private Provider<PaymentsApi> provideWidgetPaymentsApi$app_releaseProvider;

    private Provider<PaymentsApi> paymentsApi$app_releaseProvider;

    private Provider<AnalyticsApi> analyticsApiProvider;

    private Provider<ObjectMapper> jacksonObjectMapper$app_releaseProvider;

    private Provider<RefundsApi> refundsApiProvider;

    private Provider<CheckoutHostRepository> provideLocalHostRepositoryProvider;

    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    private Provider<AuthRepository> provideAuthRepository$app_releaseProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Reporter> provideReporter$app_releaseProvider;

    private Provider<AnalyticsStateRepository> provideAnalyticsStateRepositoryProvider;

    private Provider<OkHttpClient> provideChatHttpClientProvider;

    private Provider<ChatOffsetDateTimeAdapter> provideChatLocalDateTimeAdapter$app_releaseProvider;

    private Provider<ShopsApi> shopsApiProvider;

    private Provider<ProfileApi> profileApiProvider;

    /**
     * Despite its name, this provider supplies a SupportChatApi, not a ProfileApi.
     * apiSupportRepository() is its only reader here.
     */
    private Provider<SupportChatApi> profileApiProvider2;

    private Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

    /**
     * Returns the widget-facing WidgetContract.AnalyticsRepository. It is a different type from
     * analyticsRepository2(), which serves the analytics package.
     */
    private WidgetContract.AnalyticsRepository analyticsRepository() {
      return WidgetModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(widgetModule, widgetAnalyticsRepository());
    }

    private WidgetPaymentListRepository widgetPaymentListRepository() {
      return new WidgetPaymentListRepository(provideWidgetPaymentsApi$app_releaseProvider.get(), counterpartiesRepository(), timeZoneStorage());
    }

    private WidgetContract.PaymentsRepository paymentsRepository() {
      // Java evaluates arguments before the call, so mockRepository() and a full
      // WidgetPaymentListRepository are both built every time, whichever one the module keeps. The
      // same holds for every module method below that takes mockRepository() next to a real
      // repository.
      return WidgetModule_ProvidePaymentListRepositoryFactory.providePaymentListRepository(widgetModule, mockRepository(), widgetPaymentListRepository());
    }

    private ApiAnalyticsRepository apiAnalyticsRepository() {
      // Analytics requests go through the refunds API as well as the analytics API, so both
      // providers must be ready before this runs.
      return AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory.apiAnalyticsRepository$app_release(analyticsModule, analyticsApiProvider.get(), jacksonObjectMapper$app_releaseProvider.get(), refundsApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AnalyticsRepository analyticsRepository2() {
      return AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory.provideAnalyticsRepository$app_release(analyticsModule, mockRepository(), apiAnalyticsRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AnalyticsInteractor analyticsInteractor() {
      // Each call builds a new analyticsRepository2(), which in turn builds a new
      // ApiAnalyticsRepository. Call it once per consumer rather than per event.
      return AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory.provideAnalyticsInteractor$app_release(analyticsModule, analyticsSettingsRepository(), provideAnalyticsStateRepositoryProvider.get(), timeZoneStorage(), counterpartiesRepository(), provideReporter$app_releaseProvider.get(), analyticsRepository2());
    }

    private CounterpartyNotificationsApi counterpartyNotificationsApi() {
      // This API takes the authorized client first and the host repository second.
      // remoteConfigApi() takes the same two values in the opposite order, so keep each call in
      // its module's parameter order.
      return CounterpartyNotificationsModule_ProvideNotificationsApiFactory.provideNotificationsApi(counterpartyNotificationsModule, provideAuthorizedOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    private BannersNotificationsApi bannersNotificationsApi() {
      return CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory.provideBannersNotificationApi(counterpartyNotificationsModule, provideAuthorizedOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    private RemoteConfigApi remoteConfigApi() {
      // Host repository comes first here, then the authorized client.
      return RemoteConfigModule_ProvideRemoteConfigApiFactory.provideRemoteConfigApi(remoteConfigModule, provideLocalHostRepositoryProvider.get(), provideAuthorizedOkHttpClientProvider.get());
    }

    private ApiRemoteConfigRepository apiRemoteConfigRepository() {
      return new ApiRemoteConfigRepository(remoteConfigApi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    private RemoteConfigRepository remoteConfigRepository() {
      return AppModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository(appModule, mockRepository(), apiRemoteConfigRepository());
    }

    private NotificationsRepository notificationsRepository() {
      // One call rebuilds the whole chain. That is two notification APIs, the remote-config API,
      // its repository and several counterparty repositories, plus mockRepository() twice:
      // directly and inside remoteConfigRepository().
      return CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(counterpartyNotificationsModule, counterpartyNotificationsApi(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule), bannersNotificationsApi(), remoteConfigRepository(), mockRepository());
    }

    private NotificationListInteractor notificationListInteractor() {
      return CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory.provideNotificationsListInteractor(counterpartyNotificationsModule, notificationsRepository());
    }

    private ConfigProvider configProvider() {
      return AppModule_ProvideConfigProviderFactory.provideConfigProvider(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthRepository$app_releaseProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    private ApiUserMetricsRepository apiUserMetricsRepository() {
      // The IO dispatcher is fetched from AppModule on each call, like every other
      // provideDispatcherIO use in this class.
      return new ApiUserMetricsRepository(profileApiProvider.get(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    private UserMetricsRepository userMetricsRepository() {
      // counterpartiesRepository() is called twice for this one result, once inside
      // apiUserMetricsRepository() and once here. The module receives the results of two separate
      // calls.
      return AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory.provideUserMetricsRepository$app_release(authRepositoryModule, mockRepository(), apiUserMetricsRepository(), counterpartiesRepository());
    }

    private AppUpdateApi appUpdateApi() {
      // App update checks use the plain OkHttpClient, not the authorized one used by notifications
      // and remote config.
      return UserRepositoriesModule_AppUpdateApiFactory.appUpdateApi(userRepositoriesModule, provideOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    private AppUpdateRepository appUpdateRepository() {
      return AppModule_ProvideAppUpdateRepository$app_releaseFactory.provideAppUpdateRepository$app_release(appModule, appUpdateRepositoryImplProvider.get());
    }

    private CommandExecutor commandExecutor() {
      // Every ShopsDebtRepository gets its own CommandExecutor, built on the IO dispatcher.
      return UserRepositoriesModule_ProvideCommandExecutorFactory.provideCommandExecutor(userRepositoriesModule, AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    private ShopsDebtRepository shopsDebtRepository() {
      return RefundsModule_ShopsRepository$app_releaseFactory.shopsRepository$app_release(refundsModule, shopsApiProvider.get(), commandExecutor());
    }

    private CurrentShopFiscalizationRepository currentShopFiscalizationRepository() {
      // Both arguments come from separate counterpartiesRepository() calls, so the module is
      // handed two results rather than one shared object.
      return RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory.provideCurrentShopFiscalizationRepository$app_release(repositoriesModule, counterpartiesRepository(), counterpartiesRepository());
    }

    private WebAuthorizationRepository webAuthorizationRepository() {
      return AppModule_ProvideAuthorizationRepositoryFactory.provideAuthorizationRepository(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLocalHostRepositoryProvider.get());
    }

    private AuthorizedLinkInteractor authorizedLinkInteractor() {
      // The web authorization repository is rebuilt on every call, while the AuthRepository comes
      // from the shared provider.
      return AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory.providesAuthorizedLinkInteractor(authorizedLinkModule, webAuthorizationRepository(), provideAuthRepository$app_releaseProvider.get());
    }

    private PaymentListContract.Repository repository2() {
      // Payments for this list use paymentsApi$app_releaseProvider, not the widget's
      // provideWidgetPaymentsApi$app_releaseProvider, even though both are PaymentsApi.
      return PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory.providePaymentListRepository$app_release(paymentDialogListRepositoryModule, mockRepository(), paymentsApi$app_releaseProvider.get(), counterpartiesRepository(), capabilitiesRepository());
    }

    private ChatApi chatApi() {
      // Chat uses its own OkHttpClient provider, separate from both the plain and the authorized
      // clients.
      return ChatModule_ProvideChatApi$chat_releaseFactory.provideChatApi$chat_release(chatModule, provideChatHttpClientProvider.get());
    }

    private ChatRepository chatRepository() {
      // The date-time adapter for chat payloads comes from a provider, while the ChatApi is
      // rebuilt on each call.
      return ChatModule_ProvideChatRepository$chat_releaseFactory.provideChatRepository$chat_release(chatModule, chatApi(), provideChatLocalDateTimeAdapter$app_releaseProvider.get());
    }

    private ApiSupportRepository apiSupportRepository() {
      return new ApiSupportRepository(profileApiProvider2.get());
    }

    private SupportRepository supportRepository() {
      return ChatModule_ProvideSupportRepository$chat_releaseFactory.provideSupportRepository$chat_release(chatModule, apiSupportRepository());
    }
  }
}
