package ru.quasano.kassa;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import ru.quasano.kassa.appRate.AppRateContract;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appRate.di.AppRateModule_ProvideAppRatePresenterFactory;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory;
import ru.quasano.kassa.invoices.api.CatalogApi;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.ApiPayerSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository;
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule_ProvideInvoiceListPresenterFactory;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.mainScreen.MainScreenInteractor;
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.di.MainScreenModule_ProvideInteractor$app_releaseFactory;
import ru.quasano.kassa.mainScreen.di.MainScreenModule_ProvidePaymentListRepository$app_releaseFactory;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsDialogContract;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule_ProvidePaymentListPresenterFactory;
import ru.quasano.kassa.mainScreen.repository.MainPaymentListRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.ApiCancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.ApiCapturePaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.ApiPaymentRefundRepository;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule_ProvidePaymentRefundPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory;
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It keeps its own modules, and it reaches through activityCImpl and
   * singletonCImpl for bindings that live at the wider levels. Every private method here builds
   * new objects on each call; nothing is cached in this class.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final AppRateModule appRateModule;

    private final CatalogPayerSearchModule catalogPayerSearchModule;

    private final InvoiceListModule invoiceListModule;

    private final PaymentsDialogModule paymentsDialogModule;

    private final MainScreenModule mainScreenModule;

    private final PaymentFiltersModule paymentFiltersModule;

    private final PaymentDetailsModule paymentDetailsModule;

    private final PaymentDetailsRepositoryModule paymentDetailsRepositoryModule;

    private final PaymentRefundModule paymentRefundModule;

    private final PaymentRefundRepositoryModule paymentRefundRepositoryModule;

    private final PaymentHistoryModule paymentHistoryModule;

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

    private Provider<ViewModel> viewModel$app_releaseProvider;

    private Provider<ViewModel> viewModel$app_releaseProvider2;

    private Map<String, Provider<ViewModel>> mapOfStringAndProviderOfViewModel() {
      // Capacity 24 matches the 24 puts exactly: 2 from singletonCImpl, 10 from activityCImpl and
      // 12 from this fragment's own fields. Add or remove an entry and this count should change
      // with it. The string keys are the only link between a screen and its ViewModel, so a screen
      // asking for a key spelled differently, even in case, finds no entry. The fragment-level
      // provider fields are read at the moment this runs, not captured earlier, so it must run
      // only after they have been assigned.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(24).put("ANALYTICS_VIEW_MODEL_KEY", singletonCImpl.viewModelProvider).put("COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN", singletonCImpl.viewModelProvider2).put("ACCESS_SETTINGS_SCREEN", activityCImpl.viewModelProvider).put("ANALYTICS_SETTINGS_SCREEN", activityCImpl.viewModelProvider2).put("CounterpartyFailure", activityCImpl.viewModelProvider3).put("DEVELOPER_OPTIONS_SCREEN", activityCImpl.viewModelProvider4).put("INVOICE_INFO_SCREEN", activityCImpl.viewModelProvider5).put("AuthQrCodePreparingScreen", activityCImpl.viewModelProvider6).put("ReusableInvoiceHistoryModule", activityCImpl.viewModelProvider7).put("TIME_ZONE_LIST_SCREEN", activityCImpl.viewModelProvider8).put("TIME_ZONE_SETTINGS_SCREEN", activityCImpl.viewModelProvider9).put("UPDATE_BOTTOM_SHEET_SCREEN", activityCImpl.viewModelProvider10).put("CONTACTS_PAYER_MODULE", viewModelProvider).put("FiscalRefundCreation", viewModel$app_releaseProvider).put("INVOICE_CREATION", viewModelProvider2).put("INVOICE_CREATION_PRODUCT", viewModelProvider3).put("INVOICE_DETAILS_SCREEN", viewModelProvider4).put("INVOICE_FILTER_SCREEN", viewModelProvider5).put("INVOICE_PRODUCTS_LIST", viewModelProvider6).put("INVOICE_SETTINGS_VIEWMODEL", viewModelProvider7).put("NoFiscalRefundCreation", viewModel$app_releaseProvider2).put("OPERATIONS_MODULE", viewModelProvider8).put("REFUND_SCREEN", viewModelProvider9).put("SETTINGS_NOTIFICATION_SCREEN", viewModelProvider10).build();
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // A new map and a new factory are built on each call, so two factories obtained from here
      // never share state held in this class.
      return ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory.viewModelKeyedFactory(singletonCImpl.viewModelKeyedFactoryModule, mapOfStringAndProviderOfViewModel());
    }

    private AppRateContract.Presenter presenter5() {
      // The casts rely on each provider handing back the named type. A binding of another type
      // fails with ClassCastException only when this method runs, not before.
      return AppRateModule_ProvideAppRatePresenterFactory.provideAppRatePresenter(appRateModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
    }

    private ApiPayerSearchRepository apiPayerSearchRepository() {
      return new ApiPayerSearchRepository(singletonCImpl.counterpartiesRepository(), (CatalogApi) singletonCImpl.catalogApi$app_releaseProvider.get());
    }

    private CatalogPayerSearchContract.PayerSearchRepository payerSearchRepository() {
      // Both candidate repositories are built before the module chooses between them, because Java
      // evaluates every argument first. The API-backed repository, with its CatalogApi lookup, is
      // therefore created even when the mock one is returned.
      return CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory.provideInvoiceCreationPayerSearchRepository$app_release(catalogPayerSearchModule, singletonCImpl.mockRepository(), apiPayerSearchRepository());
    }

    private CatalogPayerSearchContract.Repository repository() {
      return CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory.catalogPayerSearchRepository(catalogPayerSearchModule, payerSearchRepository());
    }

    private CatalogPayerSearchContract.Presenter presenter6() {
      // The activity is taken from activityCImpl, so a presenter built here is tied to that
      // activity's lifetime. It must not be kept after the activity is gone.
      return CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory.provideCatalogPayerSearchPresenter(catalogPayerSearchModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), repository(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private ApiInvoiceListRepository apiInvoiceListRepository() {
      return new ApiInvoiceListRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), (InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private InvoiceListContract.Repository repository2() {
      // As with the payer search, mockRepository() and apiInvoiceListRepository() are both
      // constructed on every call, whichever one the module returns. The filters repository is
      // fetched here and again inside apiInvoiceListRepository() and presenter7(). Whether those
      // are one object depends on that provider's scope.
      return InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory.provideInvoiceListRepository$app_release(invoiceListModule, singletonCImpl.mockRepository(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), apiInvoiceListRepository());
    }

    private InvoiceListContract.Presenter presenter7() {
      return InvoiceListModule_ProvideInvoiceListPresenterFactory.provideInvoiceListPresenter(invoiceListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), repository2(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), singletonCImpl.capabilitiesRepository(), singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.timeZoneStorage());
    }

    private PaymentsDialogContract.Presenter presenter8() {
      return PaymentsDialogModule_ProvidePaymentListPresenterFactory.providePaymentListPresenter(paymentsDialogModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.repository2(), singletonCImpl.counterpartiesRepository());
    }

    private MainPaymentListRepository mainPaymentListRepository() {
      return new MainPaymentListRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    private ru.quasano.kassa.mainScreen.PaymentRepository paymentRepository() {
      // Argument evaluation builds mainPaymentListRepository() even when the module picks the mock
      // repository.
      return MainScreenModule_ProvidePaymentListRepository$app_releaseFactory.providePaymentListRepository$app_release(mainScreenModule, singletonCImpl.mockRepository(), mainPaymentListRepository());
    }

    private MainScreenInteractor mainScreenInteractor() {
      // The argument order must match the module method's parameter list. Adjacent repository
      // arguments come from different singletonCImpl methods, such as repository() versus
      // repository2() in presenter8(), so mixing them up is easy to miss.
      return MainScreenModule_ProvideInteractor$app_releaseFactory.provideInteractor$app_release(mainScreenModule, activityCImpl.activity, (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get(), singletonCImpl.getPushNotificationRepository(), singletonCImpl.notificationTokenRepository(), (UUIDRepository) singletonCImpl.uuidRepositoryProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), singletonCImpl.notificationsRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.repository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.loadSelectedShopUseCase(), paymentRepository(), singletonCImpl.analyticsRepository2(), (OauthRepository) singletonCImpl.provideOauthRepositoryProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.timeZoneStorage(), singletonCImpl.remoteConfigRepository());
    }

    private PaymentFiltersContract.Presenter presenter9() {
      return PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory.providePaymentFiltersPresenter(paymentFiltersModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.timeZoneStorage());
    }

    private ApiCapturePaymentRepository apiCapturePaymentRepository() {
      return new ApiCapturePaymentRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    private CapturePaymentRepository capturePaymentRepository() {
      // The capture repository follows the same rule as the others: the API version is built
      // first, then the module picks between it and the mock.
      return PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory.provideCapturePaymentRepository$app_release(paymentDetailsRepositoryModule, singletonCImpl.mockRepository(), apiCapturePaymentRepository());
    }

    private ApiCancelPaymentRepository apiCancelPaymentRepository() {
      return new ApiCancelPaymentRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    private CancelPaymentRepository cancelPaymentRepository() {
      // Same rule for cancelling: apiCancelPaymentRepository() is created on every call, even if
      // the mock wins.
      return PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory.provideCancelPaymentRepository$app_release(paymentDetailsRepositoryModule, singletonCImpl.mockRepository(), apiCancelPaymentRepository());
    }

    private PaymentDetailsContract.Presenter presenter10() {
      // This is the one presenter here that takes the error handler before the executors. Follow
      // the module signature rather than the order used by its neighbours.
      return PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory.providePaymentDetailsPresenter(paymentDetailsModule, activityCImpl.activity, (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), capturePaymentRepository(), cancelPaymentRepository(), (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
    }

    private ApiPaymentRefundRepository apiPaymentRefundRepository() {
      // The refund repository, the payment details presenter and the history presenter all read
      // the same activity-level provider. Whether they share one params instance is decided by
      // that provider, not here.
      return new ApiPaymentRefundRepository((CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get());
    }

    private PaymentRefundContract.Repository repository3() {
      // Unlike the other repository choosers, this one also receives the activity. The mock and
      // API repositories are both built before the module chooses.
      return PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory.providePaymentRefundRepository(paymentRefundRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), apiPaymentRefundRepository());
    }

    private PaymentRefundContract.Presenter presenter11() {
      // The refund-details id repository comes straight from the module's factory method rather
      // than through a stored Provider. So each presenter gets whatever that method returns on
      // this call.
      return PaymentRefundModule_ProvidePaymentRefundPresenterFactory.providePaymentRefundPresenter(paymentRefundModule, repository3(), PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory.providePaymentRefundDetailsIdRepository(paymentRefundRepositoryModule), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private PaymentHistoryContract.Presenter presenter12() {
      return PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory.providePaymentHistoryPresenter(paymentHistoryModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    private ApiPaymentListRepository apiPaymentListRepository() {
      // Built from the same payments API and filters providers as the main screen and payment
      // filters, so it sees whatever filter state that provider holds.
      return new ApiPaymentListRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get());
    }
  }
}
