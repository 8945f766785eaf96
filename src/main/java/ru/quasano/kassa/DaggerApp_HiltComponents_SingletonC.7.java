package ru.quasano.kassa;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory;
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractor;
import ru.quasano.kassa.auth.AuthContract;
import ru.quasano.kassa.auth.YooAuthPresenter;
import ru.quasano.kassa.auth.di.AuthErrorModule;
import ru.quasano.kassa.auth.di.AuthModule;
import ru.quasano.kassa.auth.di.AuthModule_BindPresenterFactory;
import ru.quasano.kassa.auth.qr.api.ContentApi;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_AuthQrCodePreparingInteractorFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_ProfileApiFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_QrCodeRecognizeRepositoryFactory;
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractor;
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule_CounterpartySelectInteractorFactory;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule;
import ru.quasano.kassa.di.AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDispatcherIO$app_releaseFactory;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractor;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory;
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractor;
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository;
import ru.quasano.kassa.invoices.reusableHistory.repository.ReusableInvoiceHistoryRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoContract;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule_ProvidePaymentInfoPresenterFactory;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptContract;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory;
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule_ProvideTimeZoneListInteractorFactory;
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractor;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory;
import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractor;
import ru.quasano.kassa.rootScreen.RootScreenContract;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.di.RootActivityModule;
import ru.quasano.kassa.rootScreen.di.RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory;
import ru.quasano.kassa.rootScreen.di.RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory;
import ru.quasano.kassa.rootScreen.repository.ApiUserRepository;
import ru.quasano.kassa.rootScreen.repository.UserRepository;
import ru.quasano.kassa.timezone.api.TimeZoneApi;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

public final class DaggerApp_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    private Provider<ViewModel> viewModelProvider10;

    private Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> assistedCounterpartySelectVmFactoryProvider;

    private Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> provideInvoiceCachingDetailsRepositoryProvider;

    private Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> providePaymentDetailsParamsRepository$app_releaseProvider;

    /**
     * Parent components supply bindings that live longer than the activity, such as the OkHttp
     * client, executors and error handlers.
     */
    private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * Held as a field so the SwitchingProviders below can reach this component's private factory
     * methods.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Each module instance is passed as the first argument to its own factory methods below, so a
     * method on that module receives these same objects.
     */
    private final InvoiceInfoModule invoiceInfoModule;

    private final QrAuthModule qrAuthModule;

    private final ReusableInvoiceHistoryModule reusableInvoiceHistoryModule;

    private final TimeZoneListModule timeZoneListModule;

    private final TimeZoneSettingsModule timeZoneSettingsModule;

    private final UpdateBottomSheetModule updateBottomSheetModule;

    private final AuthModule authModule;

    private final CounterpartySelectScreeModule counterpartySelectScreeModule;

    private final PaymentInfoModule paymentInfoModule;

    private final PaymentReceiptModule paymentReceiptModule;

    private final RootActivityModule rootActivityModule;

    /**
     * The activity is handed to the time zone list interactor, the counterparty mapper and the
     * root screen presenter. Those objects must not outlive this component.
     */
    private final Activity activity;

    /**
     * A new interactor is built on each call, but the caching repository comes from the shared
     * DoubleCheck provider. Different interactors therefore see the same cached invoice details.
     */
    private InvoiceInfoInteractor invoiceInfoInteractor() {
      return InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory.provideApiInvoiceDetailsRepository(invoiceInfoModule, invoiceCancelRepository(), provideInvoiceCachingDetailsRepositoryProvider.get(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository());
    }

    /**
     * Uses the authorized client, so requests made through this API carry the app's authorization.
     * The host is taken from the local host repository.
     */
    private ContentApi contentApi() {
      return QrAuthModule_ProfileApiFactory.profileApi(qrAuthModule, (OkHttpClient) singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get());
    }

    /**
     * Built fresh on every call, together with a new ContentApi.
     */
    private QrCodeRecognizeRepository qrCodeRecognizeRepository() {
      return QrAuthModule_QrCodeRecognizeRepositoryFactory.qrCodeRecognizeRepository(qrAuthModule, contentApi());
    }

    private AuthQrCodePreparingInteractor authQrCodePreparingInteractor() {
      return QrAuthModule_AuthQrCodePreparingInteractorFactory.authQrCodePreparingInteractor(qrAuthModule, qrCodeRecognizeRepository());
    }

    private ReusableInvoiceHistoryRepository reusableInvoiceHistoryRepository() {
      return new ReusableInvoiceHistoryRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    /**
     * Both the mock repository and the API-backed repository are passed in. The module method
     * returns one of them as the PaymentRepository.
     */
    private PaymentRepository paymentRepository() {
      return ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory.provideReusableInvoiceHistoryRepository$app_release(reusableInvoiceHistoryModule, singletonCImpl.mockRepository(), reusableInvoiceHistoryRepository());
    }

    private ReusableInvoiceHistoryInteractor reusableInvoiceHistoryInteractor() {
      return ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory.reusableInvoiceHistoryInteractor(reusableInvoiceHistoryModule, singletonCImpl.counterpartiesRepository(), paymentRepository());
    }

    private TimeZoneListInteractor timeZoneListInteractor() {
      // A dispatcher is obtained from the app module on each call, and this interactor is told to
      // use it for its IO.
      return TimeZoneListModule_ProvideTimeZoneListInteractorFactory.provideTimeZoneListInteractor(timeZoneListModule, activity, (ObjectMapper) singletonCImpl.jacksonObjectMapper$app_releaseProvider.get(), (TimeZoneApi) singletonCImpl.profileTimeZoneApiProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.timeZoneStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));
    }

    private TimeZoneSettingsInteractor timeZoneSettingsInteractor() {
      return TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory.provideTimeZoneSettingsInteractor(timeZoneSettingsModule, singletonCImpl.timeZoneRepository());
    }

    private AppUpdateInteractor appUpdateInteractor() {
      return UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory.updateBottomSheetInteractor(updateBottomSheetModule, singletonCImpl.appUpdateStorage(), singletonCImpl.downloadRepository());
    }

    private Map<String, Provider<ViewModel>> mapOfStringAndProviderOfViewModel() {
      // The keys are matched as exact strings when a view model is looked up, so a renamed key
      // stops that screen's view model from resolving. The first two entries come from the
      // singleton component and the other ten from this activity. The 12 is the expected size and
      // matches the twelve put() calls.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("ANALYTICS_VIEW_MODEL_KEY", singletonCImpl.viewModelProvider).put("COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN", singletonCImpl.viewModelProvider2).put("ACCESS_SETTINGS_SCREEN", viewModelProvider).put("ANALYTICS_SETTINGS_SCREEN", viewModelProvider2).put("CounterpartyFailure", viewModelProvider3).put("DEVELOPER_OPTIONS_SCREEN", viewModelProvider4).put("INVOICE_INFO_SCREEN", viewModelProvider5).put("AuthQrCodePreparingScreen", viewModelProvider6).put("ReusableInvoiceHistoryModule", viewModelProvider7).put("TIME_ZONE_LIST_SCREEN", viewModelProvider8).put("TIME_ZONE_SETTINGS_SCREEN", viewModelProvider9).put("UPDATE_BOTTOM_SHEET_SCREEN", viewModelProvider10).build();
    }

    /**
     * Each call builds a new map and a new factory, but the providers in the map are the same
     * field instances each time.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory.viewModelKeyedFactory(singletonCImpl.viewModelKeyedFactoryModule, mapOfStringAndProviderOfViewModel());
    }

    /**
     * A new presenter is created on every call. Its state lasts no longer than the object that
     * asked for it.
     */
    private YooAuthPresenter yooAuthPresenter() {
      return new YooAuthPresenter((AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.userMetricsRepository(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get(), (UserInfoRepository) singletonCImpl.userInfoRepositoryProvider.get(), (OauthRepository) singletonCImpl.provideOauthRepositoryProvider.get(), singletonCImpl.configProvider(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Exposes the concrete presenter only through the AuthContract interface.
     */
    private AuthContract.Presenter presenter2() {
      return AuthModule_BindPresenterFactory.bindPresenter(authModule, yooAuthPresenter());
    }

    private CounterpartySelectInteractor counterpartySelectInteractor() {
      return CounterpartySelectScreeModule_CounterpartySelectInteractorFactory.counterpartySelectInteractor(counterpartySelectScreeModule, singletonCImpl.counterpartiesRepository(), singletonCImpl.cachingProfileRepository());
    }

    /**
     * The mapper receives the activity, so it should be used only while this activity is alive.
     */
    private CounterpartySelectScreenContract.Mapper mapper() {
      return CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory.provideShopAndGatesMapper(counterpartySelectScreeModule, activity);
    }

    /**
     * Only the payments API is passed here; any caching comes from the repository provided for ids
     * 12.
     */
    private ApiPaymentDetailsRepository apiPaymentDetailsRepository() {
      return new ApiPaymentDetailsRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    /**
     * Shares the payment details caching repository with presenter4().
     */
    private PaymentInfoContract.Presenter presenter3() {
      return PaymentInfoModule_ProvidePaymentInfoPresenterFactory.providePaymentInfoPresenter(paymentInfoModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.counterpartiesRepository(), providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private PaymentReceiptContract.Presenter presenter4() {
      return PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory.providePaymentReceiptPresenter(paymentReceiptModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    /**
     * Combines the profile API, the auth handler and the IO dispatcher. A new instance is built
     * for every userRepository() call.
     */
    private ApiUserRepository apiUserRepository() {
      return new ApiUserRepository((ProfileApi) singletonCImpl.profileApiProvider.get(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));
    }

    /**
     * As with paymentRepository(), both the mock repository and the API-backed repository reach
     * the module method, which chooses the result.
     */
    private UserRepository userRepository() {
      return RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory.provideUserRepositoryModule$app_release(rootActivityModule, singletonCImpl.mockRepository(), apiUserRepository());
    }

    /**
     * Most dependencies come from the singleton component. userRepository() and the activity are
     * the only ones built or held at activity scope.
     */
    private RootScreenContract.Presenter presenter5() {
      return RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory.provideMainActivityScreenPresenter$app_release(rootActivityModule, activity, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), userRepository(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (WidgetAuxTokenRepository) singletonCImpl.widgetAuxTokenRepositoryProvider.get(), (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.remoteConfigRepository(), singletonCImpl.timeZoneRepository(), AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory.provideDefaultCoroutineExceptionHandler$app_release(singletonCImpl.appModule), singletonCImpl.appUpdateRepository());
    }

    /**
     * Only the providers are created here; no object is built until get() is called. Several
     * module parameters are accepted but not read in this method.
     */
    private void initialize(final AccessSettingsModule accessSettingsModuleParam,
        final AnalyticsSettingsModule analyticsSettingsModuleParam,
        final AuthErrorModule authErrorModuleParam, final AuthModule authModuleParam,
        final CounterpartyFailureActivityModule counterpartyFailureActivityModuleParam,
        final CounterpartySelectScreeModule counterpartySelectScreeModuleParam,
        final DeveloperOptionsModule developerOptionsModuleParam,
        final InvoiceInfoModule invoiceInfoModuleParam, final InvoiceModule invoiceModuleParam,
        final PaymentInfoModule paymentInfoModuleParam,
        final PaymentReceiptModule paymentReceiptModuleParam, final PaymentsModule paymentsModuleParam,
        final QrAuthModule qrAuthModuleParam,
        final ReusableInvoiceHistoryModule reusableInvoiceHistoryModuleParam,
        final RootActivityModule rootActivityModuleParam,
        final TimeZoneListModule timeZoneListModuleParam,
        final TimeZoneSettingsModule timeZoneSettingsModuleParam,
        final UpdateBottomSheetModule updateBottomSheetModuleParam, final Activity activityParam) {
      // The view model providers have no caching wrapper, so nothing here keeps their results
      // between get() calls.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      this.viewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.viewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.viewModelProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
      // DoubleCheck caches the first repository it gets, so every invoiceInfoInteractor() built by
      // this activity component shares one invoice cache. Id 5 is assigned before
      // viewModelProvider5 (id 4), so the ids follow the binding and not the order of the fields.
      // Each id from 0 to 12 has to stay unique within this component.
      this.provideInvoiceCachingDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.viewModelProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      this.viewModelProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10);
      // SingleCheck caches the factory without locking, so two threads calling get() at the same
      // time could each build one. DoubleCheck is used where a single shared instance matters.
      this.assistedCounterpartySelectVmFactoryProvider = SingleCheck.provider(new SwitchingProvider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      // This is one cached repository per activity component, shared by presenter3() and
      // presenter4(). The payment info and payment receipt presenters therefore read and fill the
      // same payment details cache. If this wrapper were removed, each presenter would get its own
      // copy.
      this.providePaymentDetailsParamsRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
    }
  }
}
