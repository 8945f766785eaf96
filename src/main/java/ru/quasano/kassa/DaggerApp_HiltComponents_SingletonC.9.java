package ru.quasano.kassa;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule_ViewModelFactory;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule_ViewModelFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_ViewModelFactory;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ViewModelFactory;
import ru.quasano.kassa.mainScreen.MainScreenVMFactory;
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.di.PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule_ViewModelFactory;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule_ViewModelFactory;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule_ViewModelFactory;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule_ViewModelFactory;

/**
 * Root Dagger component for the application scope. Each nested component implementation keeps
 * references to its parent implementations, so a narrower scope can reach any binding of a wider
 * one but never the reverse.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * A self-reference kept as a field so nested providers can reach this component by the same
     * field access they use for the parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final AccessSettingsModule accessSettingsModule;

    private final AnalyticsSettingsModule analyticsSettingsModule;

    private final CounterpartyFailureActivityModule counterpartyFailureActivityModule;

    private final DeveloperOptionsModule developerOptionsModule;

    private final InvoiceInfoModule invoiceInfoModule;

    private final InvoiceModule invoiceModule;

    private final QrAuthModule qrAuthModule;

    private final ReusableInvoiceHistoryModule reusableInvoiceHistoryModule;

    private final TimeZoneListModule timeZoneListModule;

    private final TimeZoneSettingsModule timeZoneSettingsModule;

    private final UpdateBottomSheetModule updateBottomSheetModule;

    /**
     * Module instances are held for the whole activity lifetime because the binding switch below
     * passes them to each factory call. A null module here would only fail when that binding is
     * first requested, not at construction.
     */
    private final PaymentsModule paymentsModule;

    // Builds the activity-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Both the singleton and the activity component are held so one provider class can mix
       * bindings from either scope in a single call.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction and chosen when the provider is created; it must match one of the
       * cases in get(), or every call fails.
       */
      private final int id;

      /**
       * Every call builds a fresh object, since no case caches its result. A binding that needs
       * one instance per activity has to be wrapped in a caching provider where this provider is
       * created, not here.
       */
      @Override
      public T get() {
        // The cast to T is unchecked. A provider whose declared type does not match its id's
        // binding fails with ClassCastException at the caller, not inside this switch.
        switch (id) {
          case 0:
            // The module instance goes first because the static factory method delegates to that
            // module's own provider method.
            return (T) AccessSettingsModule_ViewModelFactory.viewModel(activityCImpl.accessSettingsModule,
                activityCImpl.accessSettingsInteractor());
          case 1:
            // Singleton bindings come through the singleton component's provider, so every
            // activity shares the same reporter. The cast narrows it to the type the factory
            // parameter expects.
            return (T) AnalyticsSettingsModule_ViewModelFactory.viewModel(activityCImpl.analyticsSettingsModule,
                (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(),
                activityCImpl.analyticsSettingsInteractor());
          case 2:
            return (T) CounterpartyFailureActivityModule_ViewModelFactory.viewModel(activityCImpl.counterpartyFailureActivityModule,
                (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(),
                singletonCImpl.mockRepository(), activityCImpl.counterpartyFailureInteractor());
          case 3:
            return (T) DeveloperOptionsModule_ViewModelFactory.viewModel(activityCImpl.developerOptionsModule,
                activityCImpl.developerOptionsInteractor());
          case 4:
            return (T) InvoiceInfoModule_ViewModelFactory.viewModel(activityCImpl.invoiceInfoModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                activityCImpl.invoiceInfoInteractor());
          case 5:
            // This case returns a repository, not a ViewModel. It combines the activity-level
            // details repository with the app-wide caching settings.
            return (T) InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory.provideInvoiceCachingDetailsRepository(activityCImpl.invoiceModule,
                activityCImpl.invoiceDetailsRepository(),
                singletonCImpl.localCachingSettingsRepository());
          case 6:
            return (T) QrAuthModule_ViewModelFactory.viewModel(activityCImpl.qrAuthModule,
                activityCImpl.authQrCodePreparingInteractor(), singletonCImpl.configProvider());
          case 7:
            return (T) ReusableInvoiceHistoryModule_ViewModelFactory.viewModel(activityCImpl.reusableInvoiceHistoryModule,
                activityCImpl.reusableInvoiceHistoryInteractor());
          case 8:
            return (T) TimeZoneListModule_ViewModelFactory.viewModel(activityCImpl.timeZoneListModule,
                (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(),
                activityCImpl.timeZoneListInteractor());
          case 9:
            return (T) TimeZoneSettingsModule_ViewModelFactory.viewModel(activityCImpl.timeZoneSettingsModule,
                singletonCImpl.timeZoneStorage(), activityCImpl.timeZoneSettingsInteractor());
          case 10:
            return (T) UpdateBottomSheetModule_ViewModelFactory.viewModel(activityCImpl.updateBottomSheetModule,
                activityCImpl.appUpdateInteractor());
          case 11:
            // The returned object is a factory, not a view model, because the referrer is known
            // only at runtime. Dependencies are resolved on each create() call, not when get()
            // runs, so two create() calls get separately built interactors.
            return (T) new CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory() {
              @Override
              public CounterpartySelectVmFactory create(SelectOrgReferrer referrer) {
                // SwitchingProvider.this is needed because the anonymous class has its own scope,
                // and the enclosing provider's fields are reached through it.
                return new CounterpartySelectVmFactory(SwitchingProvider.this.activityCImpl.counterpartySelectInteractor(),
                    (Reporter) SwitchingProvider.this.singletonCImpl.provideReporter$app_releaseProvider.get(),
                    referrer,
                    ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule));
              }
            };
          case 12:
            // Like case 5, this yields a repository. It is assembled from the context, caching
            // settings, the mock repository and the API-backed details repository.
            return (T) PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory.providePaymentDetailsParamsRepository$app_release(activityCImpl.paymentsModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.localCachingSettingsRepository(), singletonCImpl.mockRepository(),
                activityCImpl.apiPaymentDetailsRepository());
          // Reached only when a provider was created with an id outside 0..12; an error is thrown
          // rather than returning null so the mismatch surfaces at once.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-scoped component. It holds its parent chain so view injection can draw on singleton,
   * retained and activity bindings.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-scoped component. It carries its own module instances plus references to every
   * enclosing scope.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final AppRateModule appRateModule;

    private final CatalogPayerSearchModule catalogPayerSearchModule;

    private final ChangeAccessCodeModule changeAccessCodeModule;

    private final ContactsPayerModule contactsPayerModule;

    private final CreateAccessCodeModule createAccessCodeModule;

    private final EnterAccessCodeModule enterAccessCodeModule;

    private final FiscalRefundModule fiscalRefundModule;

    private final RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModule;

    private final InvoiceCreationModule invoiceCreationModule;

    private final InvoiceCreationProductModule invoiceCreationProductModule;

    private final InvoiceCreationRepositoryModule invoiceCreationRepositoryModule;

    private final InvoiceDetailsModule invoiceDetailsModule;

    private final InvoiceFiltersModule invoiceFiltersModule;

    private final InvoiceListModule invoiceListModule;

    private final InvoiceProductListModule invoiceProductListModule;

    private final InvoiceSettingsModule invoiceSettingsModule;

    private final InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModule;

    private final MainScreenModule mainScreenModule;

    private final NonFiscalRefundModule nonFiscalRefundModule;

    private final OperationsModule operationsModule;

    private final PaymentDetailsModule paymentDetailsModule;

    private final PaymentDetailsRepositoryModule paymentDetailsRepositoryModule;

    private final PaymentFiltersModule paymentFiltersModule;

    private final PaymentHistoryModule paymentHistoryModule;

    private final PaymentListModule paymentListModule;

    private final PaymentReceiptDetailsModule paymentReceiptDetailsModule;

    private final PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModule;

    private final PaymentReceiptGoodsModule paymentReceiptGoodsModule;

    private final PaymentRefundModule paymentRefundModule;

    private final PaymentRefundRepositoryModule paymentRefundRepositoryModule;

    private final PaymentsDialogModule paymentsDialogModule;

    private final PeriodModule periodModule;

    private final RefundListModule refundListModule;

    private final RefundListRepositoryModule refundListRepositoryModule;

    private final RefundModule refundModule;

    private final RefundRepositoryModule refundRepositoryModule;

    private final SettingsNotificationModule settingsNotificationModule;

    /**
     * Parent component references are final and set in the constructor before initialize() runs,
     * so providers created there can rely on them being non-null.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Providers are non-final because initialize() assigns them after the constructor has set the
     * final fields. They stay null until that call returns.
     */
    private Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> assistedAuthorizedLinkFactoryProvider;

    private Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> assistedMainScreenVMFactoryProvider;

    private Provider<ViewModel> viewModel$app_releaseProvider;

    private Provider<ViewModel> viewModel$app_releaseProvider2;

    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider10;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    /**
     * Every module argument is required. A null module is stored as is and only fails when a
     * binding that uses it is requested.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, AppRateModule appRateModule,
        CatalogPayerSearchModule catalogPayerSearchModule,
        ChangeAccessCodeModule changeAccessCodeModule, ContactsPayerModule contactsPayerModule,
        CreateAccessCodeModule createAccessCodeModule,
        EnterAccessCodeModule enterAccessCodeModule, FiscalRefundModule fiscalRefundModule,
        RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModule,
        InvoiceCreationModule invoiceCreationModule,
        InvoiceCreationProductModule invoiceCreationProductModule,
        InvoiceCreationRepositoryModule invoiceCreationRepositoryModule,
        InvoiceDetailsModule invoiceDetailsModule, InvoiceFiltersModule invoiceFiltersModule,
        InvoiceListModule invoiceListModule,
        InvoiceProductListModule invoiceProductListModule,
        InvoiceSettingsModule invoiceSettingsModule,
        InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModule,
        MainScreenModule mainScreenModule, NonFiscalRefundModule nonFiscalRefundModule,
        OperationsModule operationsModule, PaymentDetailsModule paymentDetailsModule,
        PaymentDetailsRepositoryModule paymentDetailsRepositoryModule,
        PaymentFiltersModule paymentFiltersModule, PaymentHistoryModule paymentHistoryModule,
        PaymentListModule paymentListModule,
        PaymentReceiptDetailsModule paymentReceiptDetailsModule,
        PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModule,
        PaymentReceiptGoodsModule paymentReceiptGoodsModule,
        PaymentRefundModule paymentRefundModule,
        PaymentRefundRepositoryModule paymentRefundRepositoryModule,
        PaymentsDialogModule paymentsDialogModule, PeriodModule periodModule,
        RefundListModule refundListModule, RefundListRepositoryModule refundListRepositoryModule,
        RefundModule refundModule, RefundRepositoryModule refundRepositoryModule,
        SettingsNotificationModule settingsNotificationModule, Fragment fragmentParam) {
      // The self-reference is set first so that anything created during initialize() which
      // captures fragmentCImpl sees this instance rather than null.
      this.fragmentCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.appRateModule = appRateModule;
      this.catalogPayerSearchModule = catalogPayerSearchModule;
      this.changeAccessCodeModule = changeAccessCodeModule;
      this.contactsPayerModule = contactsPayerModule;
      this.createAccessCodeModule = createAccessCodeModule;
      this.enterAccessCodeModule = enterAccessCodeModule;
      this.fiscalRefundModule = fiscalRefundModule;
      this.refundCreationSharedRepositoryModule = refundCreationSharedRepositoryModule;
      this.invoiceCreationModule = invoiceCreationModule;
      this.invoiceCreationProductModule = invoiceCreationProductModule;
      this.invoiceCreationRepositoryModule = invoiceCreationRepositoryModule;
      this.invoiceDetailsModule = invoiceDetailsModule;
      this.invoiceFiltersModule = invoiceFiltersModule;
      this.invoiceListModule = invoiceListModule;
      this.invoiceProductListModule = invoiceProductListModule;
      this.invoiceSettingsModule = invoiceSettingsModule;
      this.invoiceSettingsRepositoryModule = invoiceSettingsRepositoryModule;
      this.mainScreenModule = mainScreenModule;
      this.nonFiscalRefundModule = nonFiscalRefundModule;
      this.operationsModule = operationsModule;
      this.paymentDetailsModule = paymentDetailsModule;
      this.paymentDetailsRepositoryModule = paymentDetailsRepositoryModule;
      this.paymentFiltersModule = paymentFiltersModule;
      this.paymentHistoryModule = paymentHistoryModule;
      this.paymentListModule = paymentListModule;
      this.paymentReceiptDetailsModule = paymentReceiptDetailsModule;
      this.paymentReceiptSharedRepositoryModule = paymentReceiptSharedRepositoryModule;
      this.paymentReceiptGoodsModule = paymentReceiptGoodsModule;
      this.paymentRefundModule = paymentRefundModule;
      this.paymentRefundRepositoryModule = paymentRefundRepositoryModule;
      this.paymentsDialogModule = paymentsDialogModule;
      this.periodModule = periodModule;
      this.refundListModule = refundListModule;
      this.refundListRepositoryModule = refundListRepositoryModule;
      this.refundModule = refundModule;
      this.refundRepositoryModule = refundRepositoryModule;
      this.settingsNotificationModule = settingsNotificationModule;


      // Must stay the last statement. The providers it creates read this component's module and
      // parent fields when invoked, so all of those must already be assigned. Moving it earlier
      // would leave some fields null inside those providers. The fragment itself reaches only this
      // call and is not stored as a field.
      initialize(appRateModule, catalogPayerSearchModule, changeAccessCodeModule, contactsPayerModule, createAccessCodeModule, enterAccessCodeModule, fiscalRefundModule, refundCreationSharedRepositoryModule, invoiceCreationModule, invoiceCreationProductModule, invoiceCreationRepositoryModule, invoiceDetailsModule, invoiceFiltersModule, invoiceListModule, invoiceProductListModule, invoiceSettingsModule, invoiceSettingsRepositoryModule, mainScreenModule, nonFiscalRefundModule, operationsModule, paymentDetailsModule, paymentDetailsRepositoryModule, paymentFiltersModule, paymentHistoryModule, paymentListModule, paymentReceiptDetailsModule, paymentReceiptSharedRepositoryModule, paymentReceiptGoodsModule, paymentRefundModule, paymentRefundRepositoryModule, paymentsDialogModule, periodModule, refundListModule, refundListRepositoryModule, refundModule, refundRepositoryModule, settingsNotificationModule, fragmentParam);
    }
  }
}
