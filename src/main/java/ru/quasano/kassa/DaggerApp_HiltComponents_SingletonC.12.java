package ru.quasano.kassa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeFragment;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeFragment;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeFragment;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.period.view.PeriodFragment;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFragment;
import ru.quasano.kassa.analytics.view.AnalyticsFragment;
import ru.quasano.kassa.analytics.view.MetricTypeInfoFragment;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appRate.view.AppRateFragment;
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewFragment;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsFragment;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceDetailsFragment;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoice.productList.view.InvoiceProductListFragment;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductFragment;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchFragment;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerSearchFragment;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule;
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFragment;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFragment;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule;
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment;
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule;
import ru.quasano.kassa.mainScreen.MainScreenVMFactory;
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory;
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory;
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundList.ApiRefundListRepository;
import ru.quasano.kassa.refunds.refundList.RefundListContract;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule_ProvideRefundListPresenterFactory;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory;

/**
 * Root of the component tree. The nested implementations hold references to their parents and pass
 * them down: singleton to activity-retained, then to activity, then to fragment.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /*
   * Fragment-level wiring: providers for the fragment's view models, its presenters
   * and repositories, and the forwarding of field injection calls.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Fixed for the life of the component. The presenter and repository methods below pass these
     * module instances to their factory methods on every call.
     */
    private final PaymentListModule paymentListModule;

    private final PaymentReceiptDetailsModule paymentReceiptDetailsModule;

    private final PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModule;

    private final PaymentReceiptGoodsModule paymentReceiptGoodsModule;

    private final RefundListModule refundListModule;

    private final RefundListRepositoryModule refundListRepositoryModule;

    /**
     * The parent components give access to the shared singleton providers and to the hosting
     * activity. The presenters below read the activity from the activity component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to every SwitchingProvider and sub-builder so they can reach this fragment
     * component's own bindings, such as the presenter and repository methods below, next to the
     * three parent components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Field names are only labels. The id given to each in initialize decides what it provides.
     */
    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModel$app_releaseProvider;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModel$app_releaseProvider2;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    private Provider<ViewModel> viewModelProvider10;

    /**
     * Assisted factories are held per fragment component. After the first get() they are reused
     * through SingleCheck.
     */
    private Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> assistedAuthorizedLinkFactoryProvider;

    private Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> assistedMainScreenVMFactoryProvider;

    /**
     * A new presenter is built on each call and bound to the hosting activity. Executors, the
     * error handler and the current payment filters come from singleton providers and are shared;
     * the API repository is built anew for this presenter.
     */
    private PaymentListContract.Presenter presenter13() {
      return PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory.providePaymentListPresenter$app_release(paymentListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.counterpartiesRepository(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get(), apiPaymentListRepository(), singletonCImpl.timeZoneStorage());
    }

    /**
     * The receipt details and goods presenters read the same activity-level payment details params
     * repository, so both screens of one activity see the same cached parameters. The internal
     * receipt repository is asked from the shared module on each call, and no instance is kept in
     * this component.
     */
    private PaymentReceiptDetailsContract.Presenter presenter14() {
      return PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory.providePaymentReceiptDetailsPresenter(paymentReceiptDetailsModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory.provideInternalPaymentReceiptRepository(paymentReceiptSharedRepositoryModule), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Same inputs as the receipt details presenter, plus the singleton failure formatter used by
     * the goods screen.
     */
    private PaymentReceiptGoodsContract.Presenter presenter15() {
      return PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory.providePaymentReceiptGoodsPresenter(paymentReceiptGoodsModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory.provideInternalPaymentReceiptRepository(paymentReceiptSharedRepositoryModule), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    /**
     * A new instance on every call. Each refund list repository therefore wraps its own API
     * repository, while the counterparties, capabilities and refunds API objects it uses come from
     * the singleton component.
     */
    private ApiRefundListRepository apiRefundListRepository() {
      return new ApiRefundListRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (RefundsApi) singletonCImpl.refundsApiProvider.get());
    }

    /**
     * Both the mock repository and the API-backed one are passed to the module, which alone
     * decides which of them the refund list reads.
     */
    private RefundListContract.Repository repository4() {
      return RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory.provideRefundListRepository$app_release(refundListRepositoryModule, singletonCImpl.mockRepository(), apiRefundListRepository());
    }

    /**
     * The repository and the presenter are rebuilt on every call, so two injections get separate
     * presenter and repository objects. The selected-shop use case and the time zone storage come
     * from the singleton component.
     */
    private RefundListContract.Presenter presenter16() {
      return RefundListModule_ProvideRefundListPresenterFactory.provideRefundListPresenter(refundListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), repository4(), singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.timeZoneStorage());
    }

    /**
     * Only the provider fields are assigned here, and none of the module parameters are read.
     * Every provider is created before any field injection runs, so presenter and repository
     * methods can be called safely once this returns.
     */
    private void initialize(final AppRateModule appRateModuleParam,
        final CatalogPayerSearchModule catalogPayerSearchModuleParam,
        final ChangeAccessCodeModule changeAccessCodeModuleParam,
        final ContactsPayerModule contactsPayerModuleParam,
        final CreateAccessCodeModule createAccessCodeModuleParam,
        final EnterAccessCodeModule enterAccessCodeModuleParam,
        final FiscalRefundModule fiscalRefundModuleParam,
        final RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModuleParam,
        final InvoiceCreationModule invoiceCreationModuleParam,
        final InvoiceCreationProductModule invoiceCreationProductModuleParam,
        final InvoiceCreationRepositoryModule invoiceCreationRepositoryModuleParam,
        final InvoiceDetailsModule invoiceDetailsModuleParam,
        final InvoiceFiltersModule invoiceFiltersModuleParam,
        final InvoiceListModule invoiceListModuleParam,
        final InvoiceProductListModule invoiceProductListModuleParam,
        final InvoiceSettingsModule invoiceSettingsModuleParam,
        final InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModuleParam,
        final MainScreenModule mainScreenModuleParam,
        final NonFiscalRefundModule nonFiscalRefundModuleParam,
        final OperationsModule operationsModuleParam,
        final PaymentDetailsModule paymentDetailsModuleParam,
        final PaymentDetailsRepositoryModule paymentDetailsRepositoryModuleParam,
        final PaymentFiltersModule paymentFiltersModuleParam,
        final PaymentHistoryModule paymentHistoryModuleParam,
        final PaymentListModule paymentListModuleParam,
        final PaymentReceiptDetailsModule paymentReceiptDetailsModuleParam,
        final PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModuleParam,
        final PaymentReceiptGoodsModule paymentReceiptGoodsModuleParam,
        final PaymentRefundModule paymentRefundModuleParam,
        final PaymentRefundRepositoryModule paymentRefundRepositoryModuleParam,
        final PaymentsDialogModule paymentsDialogModuleParam,
        final PeriodModule periodModuleParam,
        final RefundListModule refundListModuleParam,
        final RefundListRepositoryModule refundListRepositoryModuleParam,
        final RefundModule refundModuleParam,
        final RefundRepositoryModule refundRepositoryModuleParam,
        final SettingsNotificationModule settingsNotificationModuleParam,
        final Fragment fragmentParam) {
      // The fourteen providers differ only in their final integer, so that id alone ties each
      // field to its binding. Ids 0 to 13 are each used once here, and reusing or shifting an id
      // would make a field produce another binding.
      this.viewModelProvider = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      this.viewModel$app_releaseProvider = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      this.viewModelProvider2 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.viewModelProvider3 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      this.viewModelProvider4 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.viewModelProvider5 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.viewModelProvider6 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.viewModel$app_releaseProvider2 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
      this.viewModelProvider8 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
      this.viewModelProvider9 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10);
      this.viewModelProvider10 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11);
      // Only the two assisted factories are wrapped in SingleCheck, so each is built once and then
      // reused for the life of this fragment component. The twelve view model providers above are
      // not wrapped, and they call through on every get().
      this.assistedAuthorizedLinkFactoryProvider = SingleCheck.provider(new SwitchingProvider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.assistedMainScreenVMFactoryProvider = SingleCheck.provider(new SwitchingProvider<MainScreenVMFactory.AssistedMainScreenVMFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
    }

    /**
     * Fragments use the view model factory-factory of their activity, so fragment and activity
     * view models go through the same lookup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call, carrying all four enclosing components, so any view
      // component built from it can reach fragment, activity and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private counterpart with the suffix 2, which sets
     * the fragment's injected members. The public methods stay one-line delegations, so the field
     * setting for each fragment type lives in one place.
     */
    @Override
    public void injectChangeAccessCodeFragment(ChangeAccessCodeFragment changeAccessCodeFragment) {
      injectChangeAccessCodeFragment2(changeAccessCodeFragment);
    }

    @Override
    public void injectCreateAccessCodeFragment(CreateAccessCodeFragment createAccessCodeFragment) {
      injectCreateAccessCodeFragment2(createAccessCodeFragment);
    }

    @Override
    public void injectEnterAccessCodeFragment(EnterAccessCodeFragment enterAccessCodeFragment) {
      injectEnterAccessCodeFragment2(enterAccessCodeFragment);
    }

    @Override
    public void injectPeriodFragment(PeriodFragment periodFragment) {
      injectPeriodFragment2(periodFragment);
    }

    @Override
    public void injectAnalyticsSettingsFragment(AnalyticsSettingsFragment analyticsSettingsFragment) {
      injectAnalyticsSettingsFragment2(analyticsSettingsFragment);
    }

    @Override
    public void injectAnalyticsFragment(AnalyticsFragment analyticsFragment) {
      injectAnalyticsFragment2(analyticsFragment);
    }

    @Override
    public void injectMetricTypeInfoFragment(MetricTypeInfoFragment metricTypeInfoFragment) {
      injectMetricTypeInfoFragment2(metricTypeInfoFragment);
    }

    @Override
    public void injectAppRateFragment(AppRateFragment appRateFragment) {
      injectAppRateFragment2(appRateFragment);
    }

    @Override
    public void injectAppUpdateBottomSheet(AppUpdateBottomSheet appUpdateBottomSheet) {
      injectAppUpdateBottomSheet2(appUpdateBottomSheet);
    }

    @Override
    public void injectAuthorizedWebViewFragment(AuthorizedWebViewFragment authorizedWebViewFragment) {
      injectAuthorizedWebViewFragment2(authorizedWebViewFragment);
    }

    @Override
    public void injectCounterpartyNotificationsFragment(CounterpartyNotificationsFragment counterpartyNotificationsFragment) {
      injectCounterpartyNotificationsFragment2(counterpartyNotificationsFragment);
    }

    @Override
    public void injectInvoiceDetailsFragment(InvoiceDetailsFragment invoiceDetailsFragment) {
      injectInvoiceDetailsFragment2(invoiceDetailsFragment);
    }

    @Override
    public void injectInvoiceProductListFragment(InvoiceProductListFragment invoiceProductListFragment) {
      injectInvoiceProductListFragment2(invoiceProductListFragment);
    }

    @Override
    public void injectInvoiceCreationProductFragment(InvoiceCreationProductFragment invoiceCreationProductFragment) {
      injectInvoiceCreationProductFragment2(invoiceCreationProductFragment);
    }

    @Override
    public void injectCatalogPayerSearchFragment(CatalogPayerSearchFragment catalogPayerSearchFragment) {
      injectCatalogPayerSearchFragment2(catalogPayerSearchFragment);
    }

    @Override
    public void injectContactsPayerSearchFragment(ContactsPayerSearchFragment contactsPayerSearchFragment) {
      injectContactsPayerSearchFragment2(contactsPayerSearchFragment);
    }

    @Override
    public void injectInvoiceQrCodeBottomSheetFragment(InvoiceQrCodeBottomSheetFragment invoiceQrCodeBottomSheetFragment) {
      injectInvoiceQrCodeBottomSheetFragment2(invoiceQrCodeBottomSheetFragment);
    }

    @Override
    public void injectInvoiceCreationFragment(InvoiceCreationFragment invoiceCreationFragment) {
      injectInvoiceCreationFragment2(invoiceCreationFragment);
    }

    @Override
    public void injectInvoiceFiltersFragment(InvoiceFiltersFragment invoiceFiltersFragment) {
      injectInvoiceFiltersFragment2(invoiceFiltersFragment);
    }

    @Override
    public void injectInvoiceListFragment(InvoiceListFragment invoiceListFragment) {
      injectInvoiceListFragment2(invoiceListFragment);
    }

    /**
     * Same forwarding as the other inject methods. The dialog fragment goes through the same
     * fragment component as full-screen fragments.
     */
    @Override
    public void injectStartInvoiceCreationDialogFragment(
        StartInvoiceCreationDialogFragment startInvoiceCreationDialogFragment) {
      injectStartInvoiceCreationDialogFragment2(startInvoiceCreationDialogFragment);
    }
  }
}
