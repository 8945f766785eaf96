package ru.quasano.kassa;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory;
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory;
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.period.PeriodContract;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.period.di.PeriodModule_ProvidePeriodPresenterFactory;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.invoices.api.CatalogApi;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractor;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractor;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory;
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_DateFormatterFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory;
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractor;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory;
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractor;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiCreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiGetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.operations.di.OperationsModule_OperationsInteractorProviderFactory;
import ru.quasano.kassa.operations.impl.OperationsInteractor;
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractor;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule_SettingsNotificationsInteractorFactory;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.refund.RefundRepository;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundModule_ProvideRefundInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.refund.impl.RefundInteractor;
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractor;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractor;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Fragment-level Hilt component. It keeps no instances of its own: every method below builds a
   * fresh object graph on each call, reaching up to activityCImpl for activity-bound bindings and
   * to singletonCImpl for app-wide ones.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Parent components are read on every call and must stay non-null for the component's
     * lifetime.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instances are passed as the first argument to their factory methods, so each must be
     * set once a binding that uses it can be requested.
     */
    private final ChangeAccessCodeModule changeAccessCodeModule;

    private final CreateAccessCodeModule createAccessCodeModule;

    private final EnterAccessCodeModule enterAccessCodeModule;

    private final PeriodModule periodModule;

    private final ContactsPayerModule contactsPayerModule;

    private final FiscalRefundModule fiscalRefundModule;

    private final RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModule;

    private final InvoiceCreationModule invoiceCreationModule;

    private final InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModule;

    private final InvoiceCreationRepositoryModule invoiceCreationRepositoryModule;

    private final InvoiceCreationProductModule invoiceCreationProductModule;

    private final InvoiceDetailsModule invoiceDetailsModule;

    private final InvoiceFiltersModule invoiceFiltersModule;

    private final InvoiceProductListModule invoiceProductListModule;

    private final InvoiceSettingsModule invoiceSettingsModule;

    private final NonFiscalRefundModule nonFiscalRefundModule;

    private final OperationsModule operationsModule;

    private final RefundModule refundModule;

    private final RefundRepositoryModule refundRepositoryModule;

    private final SettingsNotificationModule settingsNotificationModule;

    /**
     * The change-code presenter is the only access-code presenter that also receives the Reporter.
     * The other two take one argument fewer, so keep each argument list matched to its own factory
     * signature.
     */
    private ChangeAccessCodeContract.Presenter presenter() {
      // Presenters get activityCImpl.activity rather than the application context, so they are
      // tied to the host activity and should not be kept past it.
      return ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory.provideChangeAccessCodePresenter(changeAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    private CreateAccessCodeContract.Presenter presenter2() {
      return CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory.provideCreateAccessCodePresenter(createAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private EnterAccessCodeContract.Presenter presenter3() {
      return EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory.provideEnterAccessCodePresenter(enterAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * The time zone comes from singletonCImpl.timeZoneStorage(), the same source
     * invoiceCreationInteractor() uses.
     */
    private PeriodContract.Presenter presenter4() {
      return PeriodModule_ProvidePeriodPresenterFactory.providePeriodPresenter(periodModule, activityCImpl.activity, singletonCImpl.provideAnalyticsStateRepositoryProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.timeZoneStorage(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private ContactsPayerSearchInteractor contactsPayerSearchInteractor() {
      // Contacts search gets the application context, not the activity, unlike the presenters
      // above.
      return ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory.provideContactsPayerSearchInteractor(contactsPayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ApiRefundCreationRepository apiRefundCreationRepository() {
      return new ApiRefundCreationRepository(singletonCImpl.refundsApiProvider.get());
    }

    /**
     * Both singletonCImpl.mockRepository() and a new ApiRefundCreationRepository are built on
     * every call, whichever one the module factory ends up using.
     */
    private RefundCreationRepository refundCreationRepository() {
      return RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory.provideRefundCreationRepository$app_release(refundCreationSharedRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), apiRefundCreationRepository());
    }

    /**
     * Each call creates its own refundCreationRepository() chain. The fiscal and non-fiscal
     * interactors therefore never share an ApiRefundCreationRepository instance.
     */
    private FiscalRefundCreationInteractor fiscalRefundCreationInteractor() {
      // Argument order here is capabilities, shops debt, counterparties.
      // nonFiscalRefundCreationInteractor() passes the same three in a different order, so reorder
      // only against the factory signature.
      return FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory.fiscalRefundCreationInteractor$app_release(fiscalRefundModule, activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), refundCreationRepository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.shopsDebtRepository(), singletonCImpl.counterpartiesRepository());
    }

    private ApiGetInvoiceSettingsRepository apiGetInvoiceSettingsRepository() {
      return new ApiGetInvoiceSettingsRepository(singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    /**
     * Called by both invoiceCreationInteractor() and invoiceSettingsInteractor(), and each caller
     * gets a separately built repository with its own ApiGetInvoiceSettingsRepository.
     */
    private GetInvoiceSettingsRepository getInvoiceSettingsRepository() {
      return InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory.provideGetInvoiceSettingsRepository$app_release(invoiceSettingsRepositoryModule, singletonCImpl.mockRepository(), apiGetInvoiceSettingsRepository());
    }

    /**
     * The date formatter comes from invoiceCreationModule, the same module instance that builds
     * the interactor.
     */
    private ApiInvoiceCreationRepository apiInvoiceCreationRepository() {
      return new ApiInvoiceCreationRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.invoicesApi$app_releaseProvider.get(), InvoiceCreationModule_DateFormatterFactory.dateFormatter(invoiceCreationModule));
    }

    private InvoiceCreationRepository invoiceCreationRepository() {
      // As with the other repository factories, the mock and API-backed repositories are both
      // constructed before the factory is called.
      return InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory.provideInvoiceCreationRepository$app_release(invoiceCreationRepositoryModule, singletonCImpl.mockRepository(), apiInvoiceCreationRepository());
    }

    /**
     * Takes twelve dependencies from three levels. The details repository comes from
     * activityCImpl, while the creation state and menu param come from singleton providers, so
     * state held there outlives this fragment.
     */
    private InvoiceCreationInteractor invoiceCreationInteractor() {
      return InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory.provideInvoiceCreationInteractor(invoiceCreationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.counterpartiesRepository(), singletonCImpl.provideAppRateRepository$app_releaseProvider.get(), singletonCImpl.provideInvoiceMenuParamProvider.get(), singletonCImpl.currentShopFiscalizationRepository(), getInvoiceSettingsRepository(), singletonCImpl.invoiceOptionsRepository(), singletonCImpl.provideInvoiceCreationStateProvider.get(), invoiceCreationRepository(), activityCImpl.apiInvoiceDetailsRepository(), singletonCImpl.timeZoneStorage());
    }

    private ApiProductSearchRepository apiProductSearchRepository() {
      return new ApiProductSearchRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.catalogApi$app_releaseProvider.get());
    }

    private InvoiceCreationProductInteractor invoiceCreationProductInteractor() {
      // Reads the same singleton invoice-creation state provider as invoiceCreationInteractor()
      // and invoiceSettingsInteractor().
      return InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory.provideInvoiceCreationProductInteractor$app_release(invoiceCreationProductModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), apiProductSearchRepository(), singletonCImpl.provideInvoiceCreationStateProvider.get());
    }

    private InvoiceDetailsInteractor invoiceDetailsInteractor() {
      // Both this and invoiceProductListInteractor() draw from the same activity-level caching
      // details provider.
      return InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory.provideApiInvoiceDetailsRepository(invoiceDetailsModule, activityCImpl.provideInvoiceCachingDetailsRepositoryProvider.get());
    }

    private InvoiceFiltersInteractor invoiceFiltersInteractor() {
      return InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory.provideInvoicesFilterInteractor(invoiceFiltersModule, activityCImpl.activity, singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get());
    }

    private InvoiceProductListInteractor invoiceProductListInteractor() {
      return InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory.provideInvoiceProductListInteractor(invoiceProductListModule, activityCImpl.provideInvoiceCachingDetailsRepositoryProvider.get());
    }

    private ApiCreateInvoiceSettingsRepository apiCreateInvoiceSettingsRepository() {
      return new ApiCreateInvoiceSettingsRepository(singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    /**
     * Shares invoiceSettingsRepositoryModule with getInvoiceSettingsRepository(), but builds a
     * separate ApiCreateInvoiceSettingsRepository.
     */
    private CreateInvoiceSettingsRepository createInvoiceSettingsRepository() {
      return InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory.provideCreateInvoiceSettingsRepository$app_release(invoiceSettingsRepositoryModule, singletonCImpl.mockRepository(), apiCreateInvoiceSettingsRepository());
    }

    private InvoiceSettingsInteractor invoiceSettingsInteractor() {
      // One call builds two settings repository chains: get and create. The fiscalization data
      // comes from the singleton caching provider, not from currentShopFiscalizationRepository()
      // as in invoice creation.
      return InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory.provideInvoiceSettingsInteractor(invoiceSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideReporter$app_releaseProvider.get(), getInvoiceSettingsRepository(), createInvoiceSettingsRepository(), singletonCImpl.provideCachingFiscalizationRepository$app_releaseProvider.get(), singletonCImpl.provideInvoiceCreationStateProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    private NonFiscalRefundCreationInteractor nonFiscalRefundCreationInteractor() {
      // Argument order here is counterparties, capabilities, shops debt, unlike the fiscal
      // variant. Both positional orders must keep matching their factories.
      return NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory.nonFiscalRefundCreationInteractor$app_release(nonFiscalRefundModule, activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), refundCreationRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.shopsDebtRepository());
    }

    private OperationsInteractor operationsInteractor() {
      return OperationsModule_OperationsInteractorProviderFactory.operationsInteractorProvider(operationsModule, singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.provideOperationsSettingsProvider.get());
    }

    private RefundRepository refundRepository() {
      // The refund repository takes the activity plus both the mock repository and the raw
      // RefundsApi. It does not use the ApiRefundCreationRepository that the creation flow uses.
      return RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory.apiRefundsRepository$app_release(refundRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), singletonCImpl.refundsApiProvider.get());
    }

    private RefundInteractor refundInteractor() {
      // Each refundInteractor() call builds a new refundRepository(), so repeated calls share
      // nothing at this level.
      return RefundModule_ProvideRefundInteractor$app_releaseFactory.provideRefundInteractor$app_release(refundModule, activityCImpl.activity, refundRepository());
    }

    private SettingsNotificationsInteractor settingsNotificationsInteractor() {
      // Push notifications come from a singleton method call, while availability comes from a
      // singleton provider.
      return SettingsNotificationModule_SettingsNotificationsInteractorFactory.SettingsNotificationsInteractor(settingsNotificationModule, singletonCImpl.getPushNotificationRepository(), singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get());
    }
  }
}
