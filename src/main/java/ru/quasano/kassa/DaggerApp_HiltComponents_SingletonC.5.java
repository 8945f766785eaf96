package ru.quasano.kassa;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.di.AnalyticsModule_AnalyticsApiFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ViewModelFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_WidgetAnalyticsApiFactory;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;
import ru.quasano.kassa.chat.di.ChatModule_ProfileApiFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ViewModelFactory;
import ru.quasano.kassa.di.AppModule_JacksonObjectMapper$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppState$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateManagerFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppVersionFactory;
import ru.quasano.kassa.di.AppModule_ProvideAsyncExecutorFactory;
import ru.quasano.kassa.di.AppModule_ProvideAuthHandlerFactory;
import ru.quasano.kassa.di.AppModule_ProvideChatPrefsFactory;
import ru.quasano.kassa.di.AppModule_ProvideChatStorageFactory;
import ru.quasano.kassa.di.AppModule_ProvideDeepLinkHandlerFactory;
import ru.quasano.kassa.di.AppModule_ProvideDefaultErrorHandler$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDefaultFailureFormatter$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDispatcherIO$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideExecutorsFactory;
import ru.quasano.kassa.di.AppModule_ProvideInvoiceCreationStateFactory;
import ru.quasano.kassa.di.AppModule_ProvideInvoiceMenuParamFactory;
import ru.quasano.kassa.di.AppModule_ProvideLocalHostRepositoryFactory;
import ru.quasano.kassa.di.AppModule_ProvideOperationsSettingsFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory;
import ru.quasano.kassa.di.GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideAuthorizedOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideChatHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_UserAgent$app_releaseFactory;
import ru.quasano.kassa.di.ReporterModule_ProvideReporter$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_AppDatabaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideAnalyticsStateRepositoryFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideAppRateRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_CatalogApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_InvoicesApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_PaymentsApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProfileApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProfileTimeZoneApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideOauthRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_PushNotificationsApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_UserInfoRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_UuidRepositoryFactory;
import ru.quasano.kassa.refunds.RefundsModule_RefundsApiFactory;
import ru.quasano.kassa.refunds.RefundsModule_ShopsApiFactory;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideWidgetPrefsFactory;
import ru.quasano.kassa.widget.di.WidgetModule_WidgetAuxTokenRepositoryFactory;

/**
 * Holds the application-wide component. All singleton bindings below hang off its single
 * SingletonCImpl instance.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Owns the module instances and the provider fields that the switch cases read. Every case
   * reaches them through the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC  {
    /**
     * Points at this same instance. Nested static helpers such as SwitchingProvider read component
     * state through this field, since they have no outer instance of their own.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Builds singleton-scoped bindings, selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose modules and providers each case reads. Every value this provider builds
       * comes from this one component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(). The id given to a provider must equal the case label of the
       * binding that its field is declared to hold.
       */
      private final int id;

      /**
       * The cast to T is not checked here because of erasure. A provider created with the wrong id
       * returns an object of another type, and the ClassCastException only appears where the
       * caller uses it.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs the chosen case again. The providers this code calls through .get() are
        // the only points where a shared instance could be handed out instead of a new one.
        switch (id) {
         // Has no dependencies, so it can be built at any time, including before the auth chain
         // exists.
         case 0:
         return (T) AppModule_ProvideExecutorsFactory.provideExecutors(singletonCImpl.appModule);

         case 1:
         // Needs the mock repository along with the application context. The context is the
         // application one, so this object holds nothing tied to an activity.
         return (T) ReporterModule_ProvideReporter$app_releaseFactory.provideReporter$app_release(singletonCImpl.reporterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mockRepository());

         case 2:
         // Builds the auth handler from the auth repository (case 3), executors (case 0), app
         // version (case 5) and chat socket. Java evaluates the arguments left to right, so the
         // auth repository and its local host dependency (case 4) are resolved first. The IO
         // dispatcher is fetched directly for each build instead of through a stored provider.
         return (T) AppModule_ProvideAuthHandlerFactory.provideAuthHandler(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthRepository$app_releaseProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideAppVersionProvider.get(), singletonCImpl.chatSocket(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         case 3:
         // Depends on the local host repository (case 4), which in turn needs only the context.
         // That keeps this branch of the graph free of any HTTP client.
         return (T) UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory.provideAuthRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 4:
         return (T) AppModule_ProvideLocalHostRepositoryFactory.provideLocalHostRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 5:
         // Feeds the auth handler in case 2.
         return (T) AppModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.appModule);

         case 6:
         // One user agent value is shared by the authorized (10), widget (26), widget payments
         // (31) and plain (45) HTTP clients.
         return (T) HttpClientsModule_UserAgent$app_releaseFactory.userAgent$app_release(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 7:
         // Combines the notification token, the UUID (case 8), the auth repository (case 3) and
         // the push API (case 9). Getting it therefore builds the authorized client and the whole
         // auth chain beneath it.
         return (T) UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory.provideApiPushNotificationRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationTokenRepository(), singletonCImpl.uuidRepositoryProvider.get(), singletonCImpl.provideAuthRepository$app_releaseProvider.get(), singletonCImpl.pushNotificationsApiProvider.get(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         case 8:
         return (T) UserRepositoriesModule_UuidRepositoryFactory.uuidRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 9:
         // Uses the authorized client from case 10, so each request carries what the auth handler
         // adds.
         return (T) UserRepositoriesModule_PushNotificationsApiFactory.pushNotificationsApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 10:
         // Depends on the auth handler from case 2. Nothing that case 2 builds, directly or
         // indirectly, may ask for this client, or construction would loop back into itself.
         return (T) HttpClientsModule_ProvideAuthorizedOkHttpClientFactory.provideAuthorizedOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.userAgent$app_releaseProvider.get());

         case 11:
         return (T) AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonCImpl.appModule, singletonCImpl.appUpdateStorage(), singletonCImpl.downloadRepository());

         case 12:
         // Needs both the database (case 13) and the profile API (case 14). Getting it opens the
         // database and builds the authorized client chain.
         return (T) RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory.provideCounterpartiesRepositoryImpl$app_release(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.profileApiProvider.get());

         case 13:
         return (T) RepositoriesModule_AppDatabaseFactory.appDatabase(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 14:
         // Most API cases below follow the same pattern: the authorized client from case 10 plus
         // the host from case 4. Argument order differs between factories, for example host first
         // in cases 21, 29, 35, 48 and 51.
         return (T) UserRepositoriesModule_ProfileApiFactory.profileApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 15:
         return (T) CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory.mockCounterpartiesRepository$app_release(singletonCImpl.counterpartiesRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 16:
         return (T) UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory.provideCurrentPaymentFiltersRepository$app_release(singletonCImpl.userRepositoriesModule);

         case 17:
         return (T) UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory.provideUserNotificationAvailabilityRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 18:
         return (T) RepositoriesModule_ProvideAppRateRepository$app_releaseFactory.provideAppRateRepository$app_release(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 19:
         return (T) UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory.provideInvoiceFiltersRepository$app_release(singletonCImpl.userRepositoriesModule);

         case 20:
         return (T) UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory.provideCurrentInvoiceOptionsRepository$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.invoicesApi$app_releaseProvider.get());

         case 21:
         return (T) UserRepositoriesModule_InvoicesApi$app_releaseFactory.invoicesApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         case 22:
         return (T) UserRepositoriesModule_UserInfoRepositoryFactory.userInfoRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 23:
         return (T) AppModule_ProvideChatPrefsFactory.provideChatPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 24:
         return (T) WidgetModule_ProvideWidgetPrefsFactory.provideWidgetPrefs(singletonCImpl.widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 25:
         return (T) AppModule_JacksonObjectMapper$app_releaseFactory.jacksonObjectMapper$app_release(singletonCImpl.appModule);

         case 26:
         // Authenticates through the widget aux token repository (case 27) rather than the auth
         // handler. Widget requests therefore do not depend on the main auth chain.
         return (T) HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory.provideAuthorizedWidgetOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get(), singletonCImpl.widgetAuxTokenRepositoryProvider.get());

         case 27:
         // Reads its token from the widget prefs built in case 24.
         return (T) WidgetModule_WidgetAuxTokenRepositoryFactory.widgetAuxTokenRepository(singletonCImpl.widgetModule, singletonCImpl.provideWidgetPrefsProvider.get());

         case 28:
         // Goes through the widget client from case 26, not the authorized client from case 10.
         return (T) AnalyticsModule_WidgetAnalyticsApiFactory.widgetAnalyticsApi(singletonCImpl.analyticsModule, singletonCImpl.provideAuthorizedWidgetOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 29:
         return (T) RefundsModule_RefundsApiFactory.refundsApi(singletonCImpl.refundsModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         case 30:
         return (T) new MockTimeZoneStorage();

         case 31:
         // Takes the user agent and aux token directly instead of the case 26 client, so it builds
         // its own request setup.
         return (T) WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory.provideWidgetPaymentsApi$app_release(singletonCImpl.widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get(), singletonCImpl.widgetAuxTokenRepositoryProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 32:
         return (T) new MockTimeZoneRepositoryImpl(singletonCImpl.timeZoneStorage());

         case 33:
         // Uses the profile time zone API (case 34) together with the same time zone storage that
         // cases 32, 39 and 41 read.
         return (T) new TimeZoneRepositoryImpl(singletonCImpl.profileTimeZoneApiProvider.get(), singletonCImpl.timeZoneStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         case 34:
         return (T) UserRepositoriesModule_ProfileTimeZoneApiFactory.profileTimeZoneApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 35:
         return (T) UserRepositoriesModule_PaymentsApi$app_releaseFactory.paymentsApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         case 36:
         return (T) AppModule_ProvideAsyncExecutorFactory.provideAsyncExecutor(singletonCImpl.appModule);

         case 37:
         // Shares the auth handler from case 2, so the error handler and the authorized client see
         // the same auth state.
         return (T) AppModule_ProvideDefaultErrorHandler$app_releaseFactory.provideDefaultErrorHandler$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthHandlerProvider.get());

         case 38:
         return (T) AnalyticsModule_ViewModelFactory.viewModel(singletonCImpl.analyticsModule, singletonCImpl.analyticsInteractor());

         case 39:
         return (T) RepositoriesModule_ProvideAnalyticsStateRepositoryFactory.provideAnalyticsStateRepository(singletonCImpl.repositoriesModule, singletonCImpl.timeZoneStorage());

         case 40:
         return (T) AnalyticsModule_AnalyticsApiFactory.analyticsApi(singletonCImpl.analyticsModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 41:
         // Gets the reporter from case 1 together with the notification interactor and time zone
         // storage.
         return (T) CounterpartyNotificationsModule_ViewModelFactory.viewModel(singletonCImpl.counterpartyNotificationsModule, singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.notificationListInteractor(), singletonCImpl.timeZoneStorage());

         case 42:
         return (T) UserRepositoriesModule_ProvideOauthRepositoryFactory.provideOauthRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 43:
         return (T) AppModule_ProvideDefaultFailureFormatter$app_releaseFactory.provideDefaultFailureFormatter$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 44:
         // Uses the same app update storage as the update manager in case 11.
         return (T) new AppUpdateRepositoryImpl(singletonCImpl.appUpdateApi(), singletonCImpl.appUpdateStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         case 45:
         // Carries only the user agent. Unlike case 10, it sends no auth handler headers.
         return (T) HttpClientsModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get());

         case 46:
         return (T) AppModule_ProvideOperationsSettingsFactory.provideOperationsSettings(singletonCImpl.appModule);

         case 47:
         return (T) AppModule_ProvideDeepLinkHandlerFactory.provideDeepLinkHandler(singletonCImpl.appModule);

         case 48:
         // Needs the Jackson mapper from case 25 in addition to the host and the authorized
         // client.
         return (T) RefundsModule_ShopsApiFactory.shopsApi(singletonCImpl.refundsModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.jacksonObjectMapper$app_releaseProvider.get());

         case 49:
         return (T) AppModule_ProvideInvoiceMenuParamFactory.provideInvoiceMenuParam(singletonCImpl.appModule);

         case 50:
         return (T) AppModule_ProvideInvoiceCreationStateFactory.provideInvoiceCreationState(singletonCImpl.appModule);

         case 51:
         return (T) UserRepositoriesModule_CatalogApi$app_releaseFactory.catalogApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         case 52:
         return (T) UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory.provideCachingFiscalizationRepository$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.currentShopFiscalizationRepository(), singletonCImpl.localCachingSettingsRepository());

         case 53:
         return (T) AppModule_ProvideAppState$app_releaseFactory.provideAppState$app_release(singletonCImpl.appModule);

         case 54:
         // Depends on chat prefs (case 23) and chat storage (case 55). Case 55 also reads chat
         // prefs, so both receive whatever the prefs provider returns.
         return (T) HttpClientsModule_ProvideChatHttpClientFactory.provideChatHttpClient(singletonCImpl.httpClientsModule, singletonCImpl.provideChatPrefsProvider.get(), singletonCImpl.provideChatStorageProvider.get());

         case 55:
         // Needs user info from case 22 and chat prefs from case 23.
         return (T) AppModule_ProvideChatStorageFactory.provideChatStorage(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.provideChatPrefsProvider.get());

         case 56:
         return (T) GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory.provideChatLocalDateTimeAdapter$app_release(singletonCImpl.gsonAdapters);

         case 57:
         // Uses the same authorized client and host as the user profile API in case 14.
         return (T) ChatModule_ProfileApiFactory.profileApi(singletonCImpl.chatModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Reached only when the id has no case. The id is passed into the error so the mismatched
         // binding can be identified.
         default: throw new AssertionError(id);
        }
      }
    }
  }
}
