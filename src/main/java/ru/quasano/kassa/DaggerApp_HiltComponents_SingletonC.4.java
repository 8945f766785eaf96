package ru.quasano.kassa;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.AppModule_ProvideTimeZoneRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideMockRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository;
import ru.quasano.kassa.notifications.NotificationDismissedReceiver;
import ru.quasano.kassa.notifications.NotificationDismissedReceiver_MembersInjector;
import ru.quasano.kassa.notifications.NotificationOpenedReceiver;
import ru.quasano.kassa.notifications.NotificationOpenedReceiver_MembersInjector;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepository;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider;
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider_MembersInjector;
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider;
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider_MembersInjector;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository;
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository;

public final class DaggerApp_HiltComponents_SingletonC 
{
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC 
    {
        
        /**
         * Accessors backed by these fields return whatever the provider yields, so any scoping
         * lives in the provider. Accessors without a field build their result on every call.
         */
        private Provider<InvoicesApi> invoicesApi$app_releaseProvider;
        private Provider<ObjectMapper> jacksonObjectMapper$app_releaseProvider;
        private Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider;
        private Provider<PaymentsApi> paymentsApi$app_releaseProvider;
        private Provider<ProfileApi> profileApiProvider;
        private Provider<Executor> provideAsyncExecutorProvider;
        private Provider<ChatPrefs> provideChatPrefsProvider;
        private Provider<CurrentInvoiceOptionsRepository> provideCurrentInvoiceOptionsRepository$app_releaseProvider;
        private Provider<InvoiceFiltersRepository> provideInvoiceFiltersRepository$app_releaseProvider;
        private Provider<CheckoutHostRepository> provideLocalHostRepositoryProvider;
        private Provider<Reporter> provideReporter$app_releaseProvider;
        private Provider<SharedPreferences> provideWidgetPrefsProvider;
        private Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider;
        private Provider<UserAgent> userAgent$app_releaseProvider;
        private Provider<UserInfoRepository> userInfoRepositoryProvider;
        private Provider<UUIDRepository> uuidRepositoryProvider;
        private Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;
        /**
         * Kept as a field so that helper objects such as SwitchingProvider can be handed the
         * component that owns them.
         */
        private final SingletonCImpl singletonCImpl = this;
        private final AppModule appModule;
        private final ApplicationContextModule applicationContextModule;
        private final UserRepositoriesModule userRepositoriesModule;
        private final RepositoriesModule repositoriesModule;

        @Override
        public InvoiceFiltersRepository invoiceFiltersRepository() 
        {
          return provideInvoiceFiltersRepository$app_releaseProvider.get();
        }

        @Override
        public InvoiceOptionsRepository invoiceOptionsRepository() 
        {
          // Built fresh on each call from the module. Only the current-options part comes through
          // a provider, so it is the only input whose lifetime the provider decides.
          return UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory.provideInvoiceOptionsRepository$app_release(userRepositoriesModule
          	,
          	mockRepository()
          	,
          	provideCurrentInvoiceOptionsRepository$app_releaseProvider.get());
        }

        @Override
        public AnalyticsSettingsRepository analyticsSettingsRepository() 
        {
          // Resolves the application context and capabilitiesRepository() again on each call.
          // Nothing is stored between calls.
          return UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory.provideAnalyticsSettingsRepository(userRepositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	capabilitiesRepository());
        }

        @Override
        public UserInfoRepository userInfoRepository() 
        {
          return userInfoRepositoryProvider.get();
        }

        @Override
        public MockRepository mockRepository() 
        {
          // There is no held provider here. The module method runs on every call, so
          // invoiceOptionsRepository() and timeZoneRepository() each make their own request for
          // it.
          return RepositoriesModule_ProvideMockRepository$app_releaseFactory.provideMockRepository$app_release(repositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @Override
        public CachingSettingsRepository localCachingSettingsRepository() 
        {
          return RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory.provideCachingSettingsRepository$app_release(repositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @Override
        public CheckoutHostRepository hostRepository() 
        {
          return provideLocalHostRepositoryProvider.get();
        }

        @Override
        public UUIDRepository uuidRepository() 
        {
          return uuidRepositoryProvider.get();
        }

        @Override
        public ChatPrefs chatPrefs() 
        {
          return provideChatPrefsProvider.get();
        }

        @Override
        public UserAgent userAgent() 
        {
          return userAgent$app_releaseProvider.get();
        }

        @Override
        public SimpleProceedsWidgetRepository simpleProceedsWidgetRepository() 
        {
          // A new repository object is constructed on every call, so each widget injection gets
          // its own instance. The preferences and object mapper come from providers, so any
          // sharing of those is decided by the provider.
          return new SimpleProceedsWidgetRepository(provideWidgetPrefsProvider.get()
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	jacksonObjectMapper$app_releaseProvider.get()
          	,
          	widgetCapabilitiesRepository()
          	,
          	counterpartiesRepository()
          	,
          	analyticsRepository());
        }

        @Override
        public DetailedProceedsWidgetRepository complexityProceedsWidgetRepository() 
        {
          // This takes the same inputs as the simple widget repository plus paymentsRepository().
          // It is likewise constructed anew on each call.
          return new DetailedProceedsWidgetRepository(provideWidgetPrefsProvider.get()
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	jacksonObjectMapper$app_releaseProvider.get()
          	,
          	widgetCapabilitiesRepository()
          	,
          	counterpartiesRepository()
          	,
          	paymentsRepository()
          	,
          	analyticsRepository());
        }

        @Override
        public WidgetAuxTokenRepository widgetAuxRepository() 
        {
          return widgetAuxTokenRepositoryProvider.get();
        }

        @Override
        public TimeZoneRepository timeZoneRepository() 
        {
          // Both the mock and the real time zone implementations are fetched on every call, even
          // though only one repository is returned. The module method makes the choice, with the
          // mock repository as its third input.
          return AppModule_ProvideTimeZoneRepository$app_releaseFactory.provideTimeZoneRepository$app_release(appModule
          	,
          	mockTimeZoneRepositoryImplProvider.get()
          	,
          	timeZoneRepositoryImplProvider.get()
          	,
          	mockRepository());
        }

        @Override
        public PaymentsApi getPaymentsApi() 
        {
          return paymentsApi$app_releaseProvider.get();
        }

        @Override
        public InvoicesApi getInvoicesApi() 
        {
          return invoicesApi$app_releaseProvider.get();
        }

        @Override
        public ProfileApi getProfileApi() 
        {
          return profileApiProvider.get();
        }

        @Override
        public void injectNotificationDismissedReceiver(
                NotificationDismissedReceiver notificationDismissedReceiver) 
        {
          // The private helper returns the instance it filled, but that value is not used here.
          injectNotificationDismissedReceiver2(notificationDismissedReceiver);
        }

        @Override
        public void injectNotificationOpenedReceiver(NotificationOpenedReceiver notificationOpenedReceiver) 
        {
          injectNotificationOpenedReceiver2(notificationOpenedReceiver);
        }

        @Override
        public void injectDetailedProceedsWidgetProvider(
                DetailedProceedsWidgetProvider detailedProceedsWidgetProvider) 
        {
          injectDetailedProceedsWidgetProvider2(detailedProceedsWidgetProvider);
        }

        @Override
        public void injectSimpleProceedsWidgetProvider(
                SimpleProceedsWidgetProvider simpleProceedsWidgetProvider) 
        {
          injectSimpleProceedsWidgetProvider2(simpleProceedsWidgetProvider);
        }

        /**
         * Nothing is set on App through this component.
         */
        @Override
        public void injectApp(App app) 
        {
          
        }

        /**
         * Sets members on an instance that already exists and returns that same instance.
         */
        private NotificationDismissedReceiver injectNotificationDismissedReceiver2(
                NotificationDismissedReceiver instance) 
        {
          // The reporter is the only member this receiver gets.
          NotificationDismissedReceiver_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        private NotificationOpenedReceiver injectNotificationOpenedReceiver2(
                NotificationOpenedReceiver instance) 
        {
          NotificationOpenedReceiver_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        private DetailedProceedsWidgetProvider injectDetailedProceedsWidgetProvider2(
                DetailedProceedsWidgetProvider instance) 
        {
          // Each set call fetches its value at injection time. The repository is a new object,
          // while the token repository, executor and reporter come from providers.
          DetailedProceedsWidgetProvider_MembersInjector.injectWidgetRepository(instance, complexityProceedsWidgetRepository());
          DetailedProceedsWidgetProvider_MembersInjector.injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
          DetailedProceedsWidgetProvider_MembersInjector.injectAsync(instance, provideAsyncExecutorProvider.get());
          DetailedProceedsWidgetProvider_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        private SimpleProceedsWidgetProvider injectSimpleProceedsWidgetProvider2(
                SimpleProceedsWidgetProvider instance) 
        {
          SimpleProceedsWidgetProvider_MembersInjector.injectWidgetRepository(instance, simpleProceedsWidgetRepository());
          SimpleProceedsWidgetProvider_MembersInjector.injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
          // This is the same preferences provider that feeds the repository built at injection
          // time. The widget and its repository therefore read preferences from one source.
          SimpleProceedsWidgetProvider_MembersInjector.injectPrefs(instance, provideWidgetPrefsProvider.get());
          SimpleProceedsWidgetProvider_MembersInjector.injectAsync(instance, provideAsyncExecutorProvider.get());
          SimpleProceedsWidgetProvider_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        /**
         * Holds the owning component and a numeric id. The id is the only field that tells one
         * instance from another.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) 
            {
              this.singletonCImpl = singletonCImpl;
              this.id = id;
            }
        }
    }
}
