package ru.quasano.kassa;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractor;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.auth.AuthErrorContract;
import ru.quasano.kassa.auth.di.AuthErrorModule;
import ru.quasano.kassa.auth.di.AuthErrorModule_ProvideAuthErrorPresenterFactory;
import ru.quasano.kassa.auth.di.AuthModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.chat.service.ChatService;
import ru.quasano.kassa.chat.service.ChatService_MembersInjector;
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.core.utils.AppVersion;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_DeveloperOptionsInteractorFactory;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_ProvideRebootAppActionFactory;
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractor;
import ru.quasano.kassa.di.AppModule_ProvideCheckoutPushHandlerFactory;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.InvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule;
import ru.quasano.kassa.notifications.CheckoutFirebaseMessagingService;
import ru.quasano.kassa.notifications.CheckoutFirebaseMessagingService_MembersInjector;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule;
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractor;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory;
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor;
import ru.quasano.kassa.rootScreen.di.RootActivityModule;

/**
 * Root component. Each nested component keeps a reference to its parents and reads shared bindings
 * through them, not through copies.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component created per Android Service. It only supplies members injection for the two service
   * types below.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    /**
     * A self-reference that can be handed to nested providers, in the same way as the other
     * components.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The Service instance is not kept; none of the bindings injected here depend on it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectChatService(ChatService chatService) {
      injectChatService2(chatService);
    }

    @Override
    public void injectCheckoutFirebaseMessagingService(
        CheckoutFirebaseMessagingService checkoutFirebaseMessagingService) {
      injectCheckoutFirebaseMessagingService2(checkoutFirebaseMessagingService);
    }

    /**
     * Services are instantiated by Android, not by this component, so dependencies are set as
     * members after construction. Each call reads the singleton providers at that moment, and the
     * same instance is returned.
     */
    private ChatService injectChatService2(ChatService instance) {
      ChatService_MembersInjector.injectReporter(instance, (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
      ChatService_MembersInjector.injectDefaultErrorHandler(instance, (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
      ChatService_MembersInjector.injectAuthHandler(instance, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get());
      ChatService_MembersInjector.injectChatRepository(instance, singletonCImpl.chatRepository());
      ChatService_MembersInjector.injectSupportRepository(instance, singletonCImpl.supportRepository());
      ChatService_MembersInjector.injectChatPrefs(instance, (ChatPrefs) singletonCImpl.provideChatPrefsProvider.get());
      ChatService_MembersInjector.injectUserInfoRepository(instance, (UserInfoRepository) singletonCImpl.userInfoRepositoryProvider.get());
      ChatService_MembersInjector.injectChatStorage(instance, (PrefsThreadsChatStorage) singletonCImpl.provideChatStorageProvider.get());
      ChatService_MembersInjector.injectAppVersion(instance, (AppVersion) singletonCImpl.provideAppVersionProvider.get());
      ChatService_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      ChatService_MembersInjector.injectChatSocket(instance, singletonCImpl.chatSocket());
      return instance;
    }

    private CheckoutFirebaseMessagingService injectCheckoutFirebaseMessagingService2(
        CheckoutFirebaseMessagingService instance) {
      CheckoutFirebaseMessagingService_MembersInjector.injectNotificationAvailabilityRepository(instance, (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get());
      CheckoutFirebaseMessagingService_MembersInjector.injectReporter(instance, (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
      CheckoutFirebaseMessagingService_MembersInjector.injectAppRateRepository(instance, (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
      // This handler comes straight from the module method on each injection and is not cached by
      // a provider here. Whether instances are shared is up to that method.
      CheckoutFirebaseMessagingService_MembersInjector.injectCheckoutPushHandler(instance, AppModule_ProvideCheckoutPushHandlerFactory.provideCheckoutPushHandler(singletonCImpl.appModule));
      return instance;
    }
  }

  /**
   * Component that outlives configuration changes of an activity. Activity components are built
   * from it through activityComponentBuilder().
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * The parent must be assigned before initialize(), because the providers created there capture
     * it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Providers are only created here; nothing is resolved until get() is called.
      initialize();

    }

    private void initialize() {
      // DoubleCheck memoizes the lifecycle, so every get() on this retained component returns one
      // shared instance. Without it each caller would get a new lifecycle, and callbacks added
      // through one would never fire for another.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. Every activity component built from it shares this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same memoized lifecycle for the life of this retained component.
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // A single provider class serves every binding of this component, chosen by id. Ids are
        // fixed when the provider is created in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only ids handed out in initialize() are valid; any other value means a provider was
          // created with a wrong id, so this fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component per view model creation. Its map tells callers which view models can be built and
   * how.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider<ProfileViewModelImpl> profileViewModelImplProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Called last so that both parent references are already set when providers capture them.
      initialize(savedStateHandleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the retained lifecycle, this provider is not wrapped in DoubleCheck, so each get()
      // constructs a new ProfileViewModelImpl. Any reuse across calls has to come from whoever
      // holds the provider.
      this.profileViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The key must be the fully qualified class name of the ViewModel, because the map is looked
      // up by that string. Renaming or moving ProfileViewModelImpl without changing this literal
      // leaves the ViewModel unresolvable. The singleton map cannot be modified.
      return Collections.<String, javax.inject.Provider<ViewModel>>singletonMap("ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl", ((Provider) profileViewModelImplProvider));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl 
          // Dependencies are resolved at construction time. Values from singleton providers are
          // shared, while the repository helper methods on singletonCImpl are called again for
          // each new view model.
          return (T) new ProfileViewModelImpl(singletonCImpl.cachingProfileRepository(), singletonCImpl.counterpartiesRepository(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (Executor) singletonCImpl.provideAsyncExecutorProvider.get(), singletonCImpl.appUpdateRepository());

          // Same rule as above: an unknown id is a wiring error, never a missing dependency.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component per activity. The module instances passed to the constructor are held for its
   * lifetime, and the helper methods build a new object on each call.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final AuthErrorModule authErrorModule;

    private final AccessSettingsModule accessSettingsModule;

    private final SingletonCImpl singletonCImpl;

    private final CounterpartyFailureActivityModule counterpartyFailureActivityModule;

    private final DeveloperOptionsModule developerOptionsModule;

    private final InvoiceModule invoiceModule;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final AnalyticsSettingsModule analyticsSettingsModule;

    private final InvoiceInfoModule invoiceInfoModule;

    private final QrAuthModule qrAuthModule;

    private final ReusableInvoiceHistoryModule reusableInvoiceHistoryModule;

    private final TimeZoneListModule timeZoneListModule;

    private final TimeZoneSettingsModule timeZoneSettingsModule;

    private final UpdateBottomSheetModule updateBottomSheetModule;

    private final AuthModule authModule;

    private final CounterpartySelectScreeModule counterpartySelectScreeModule;

    private final PaymentInfoModule paymentInfoModule;

    private final PaymentsModule paymentsModule;

    private final PaymentReceiptModule paymentReceiptModule;

    private final RootActivityModule rootActivityModule;

    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    /**
     * Factory for the counterparty selection view model, which takes extra arguments at creation
     * time in addition to injected ones.
     */
    private Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> assistedCounterpartySelectVmFactoryProvider;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    private Provider<ViewModel> viewModelProvider10;

    private Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> provideInvoiceCachingDetailsRepositoryProvider;

    private Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> providePaymentDetailsParamsRepository$app_releaseProvider;

    /**
     * All module instances are stored before initialize() runs, so that the helper methods below
     * and the providers built there can read them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AccessSettingsModule accessSettingsModuleParam,
        AnalyticsSettingsModule analyticsSettingsModuleParam, AuthErrorModule authErrorModuleParam,
        AuthModule authModuleParam, CounterpartyFailureActivityModule counterpartyFailureActivityModuleParam,
        CounterpartySelectScreeModule counterpartySelectScreeModuleParam,
        DeveloperOptionsModule developerOptionsModuleParam,
        InvoiceInfoModule invoiceInfoModuleParam, InvoiceModule invoiceModuleParam,
        PaymentInfoModule paymentInfoModuleParam, PaymentReceiptModule paymentReceiptModuleParam,
        PaymentsModule paymentsModuleParam, QrAuthModule qrAuthModuleParam,
        ReusableInvoiceHistoryModule reusableInvoiceHistoryModuleParam,
        RootActivityModule rootActivityModuleParam, TimeZoneListModule timeZoneListModuleParam,
        TimeZoneSettingsModule timeZoneSettingsModuleParam,
        UpdateBottomSheetModule updateBottomSheetModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authErrorModule = authErrorModuleParam;
      this.accessSettingsModule = accessSettingsModuleParam;
      this.analyticsSettingsModule = analyticsSettingsModuleParam;
      this.activity = activityParam;
      this.counterpartyFailureActivityModule = counterpartyFailureActivityModuleParam;
      this.developerOptionsModule = developerOptionsModuleParam;
      this.invoiceInfoModule = invoiceInfoModuleParam;
      this.invoiceModule = invoiceModuleParam;
      this.qrAuthModule = qrAuthModuleParam;
      this.reusableInvoiceHistoryModule = reusableInvoiceHistoryModuleParam;
      this.timeZoneListModule = timeZoneListModuleParam;
      this.timeZoneSettingsModule = timeZoneSettingsModuleParam;
      this.updateBottomSheetModule = updateBottomSheetModuleParam;
      this.authModule = authModuleParam;
      this.counterpartySelectScreeModule = counterpartySelectScreeModuleParam;
      this.paymentInfoModule = paymentInfoModuleParam;
      this.paymentsModule = paymentsModuleParam;
      this.paymentReceiptModule = paymentReceiptModuleParam;
      this.rootActivityModule = rootActivityModuleParam;
      initialize(accessSettingsModuleParam, analyticsSettingsModuleParam, authErrorModuleParam, authModuleParam, counterpartyFailureActivityModuleParam, counterpartySelectScreeModuleParam, developerOptionsModuleParam, invoiceInfoModuleParam, invoiceModuleParam, paymentInfoModuleParam, paymentReceiptModuleParam, paymentsModuleParam, qrAuthModuleParam, reusableInvoiceHistoryModuleParam, rootActivityModuleParam, timeZoneListModuleParam, timeZoneSettingsModuleParam, updateBottomSheetModuleParam, activityParam);

    }

    /**
     * A new presenter is built on each call. Its executors, auth handler and error handler come
     * from singleton providers, so those are shared across presenters.
     */
    private AuthErrorContract.Presenter presenter() {
      return AuthErrorModule_ProvideAuthErrorPresenterFactory.provideAuthErrorPresenter(authErrorModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private AccessSettingsInteractor accessSettingsInteractor() {
      return AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory.accessSettingsInteractor$app_release(accessSettingsModule, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    private AnalyticsSettingsInteractor analyticsSettingsInteractor() {
      // Receives this component's activity, so the interactor lives no longer than the activity it
      // was built for.
      return AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory.provideAnalyticsSettingsInteractor(analyticsSettingsModule, activity, singletonCImpl.analyticsSettingsRepository());
    }

    private CounterpartyFailureInteractor counterpartyFailureInteractor() {
      return CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory.counterpartyFailureInteractor(counterpartyFailureActivityModule, singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.counterpartiesRepository());
    }

    private Function0<Unit> function0OfUnit() {
      // The reboot action is given the application context, not the activity, so it does not keep
      // a reference to this activity.
      return DeveloperOptionsModule_ProvideRebootAppActionFactory.provideRebootAppAction(developerOptionsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private DeveloperOptionsInteractor developerOptionsInteractor() {
      // Each call builds a fresh interactor and a fresh reboot action via function0OfUnit(). The
      // host repository and reporter are shared singletons.
      return DeveloperOptionsModule_DeveloperOptionsInteractorFactory.developerOptionsInteractor(developerOptionsModule, (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.localCachingSettingsRepository(), singletonCImpl.notificationTokenRepository(), function0OfUnit(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    private ApiInvoiceCancelRepository apiInvoiceCancelRepository() {
      // The wrapper is new on each call, but the InvoicesApi it wraps comes from a singleton
      // provider and is shared.
      return new ApiInvoiceCancelRepository((InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private InvoiceCancelRepository invoiceCancelRepository() {
      // The module receives both the mock repository and an API-backed one. The API-backed
      // repository is constructed on every call, whichever one the module returns.
      return InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory.provideInvoiceCancelRepository$app_release(invoiceModule, singletonCImpl.mockRepository(), apiInvoiceCancelRepository());
    }

    private ApiInvoiceDetailsRepository apiInvoiceDetailsRepository() {
      // Fresh wrapper per call around the shared InvoicesApi.
      return new ApiInvoiceDetailsRepository((InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private InvoiceDetailsRepository invoiceDetailsRepository() {
      // Like the cancel repository, but it also takes the activity, so the result is tied to this
      // activity component.
      return InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory.provideInvoiceDetailsRepository$app_release(invoiceModule, singletonCImpl.mockRepository(), activity, apiInvoiceDetailsRepository());
    }

  }
}
