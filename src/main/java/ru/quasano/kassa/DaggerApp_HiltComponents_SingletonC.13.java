package ru.quasano.kassa;
import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.quasano.kassa.appRate.view.AppRateBottomDialogFragment;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory;
import ru.quasano.kassa.authorized_webview.model.PageLoadParams;
import ru.quasano.kassa.chat.ChatFragment;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule_ViewModelFactory;
import ru.quasano.kassa.mainScreen.MainScreenVMFactory;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.operations.di.OperationsModule_ViewModelFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundFragment;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment;
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment;
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment;
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment;
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment_MembersInjector;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule_ViewModelFactory;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationFragment;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationFragment_MembersInjector;
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment;
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment_MembersInjector;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsFragment;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsFragment_MembersInjector;
import ru.quasano.kassa.profile.update.UpdateDetailsFragment;
import ru.quasano.kassa.profile.update.UpdateDetailsFragment_MembersInjector;
import ru.quasano.kassa.profile.view.ProfileFragment;
import ru.quasano.kassa.profile.view.ProfileFragment_MembersInjector;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundModule_ViewModelFactory;
import ru.quasano.kassa.refunds.refund.view.RefundFragment;
import ru.quasano.kassa.refunds.refund.view.RefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule_ViewModel$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundFragment;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule_ViewModel$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundFragment;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment;
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment_MembersInjector;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component for one fragment. It keeps references to its singleton, activity-retained and
   * activity parents, so it must not outlive the activity component it was built from. The module
   * fields are per-component instances used by the switching provider cases.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * The self-reference lets nested providers reach this component's members under the same field
     * name they use for the parent components.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final ContactsPayerModule contactsPayerModule;
    private final FiscalRefundModule fiscalRefundModule;
    private final InvoiceCreationModule invoiceCreationModule;
    private final InvoiceCreationProductModule invoiceCreationProductModule;
    private final InvoiceDetailsModule invoiceDetailsModule;
    private final InvoiceFiltersModule invoiceFiltersModule;
    private final InvoiceProductListModule invoiceProductListModule;
    private final InvoiceSettingsModule invoiceSettingsModule;
    private final NonFiscalRefundModule nonFiscalRefundModule;
    private final OperationsModule operationsModule;
    private final RefundModule refundModule;
    private final SettingsNotificationModule settingsNotificationModule;

    private PaymentRefundFragment injectPaymentRefundFragment2(
        PaymentRefundFragment instance) {
      PaymentRefundFragment_MembersInjector.injectPresenter(instance, presenter11());
      PaymentRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PaymentHistoryFragment injectPaymentHistoryFragment2(
        PaymentHistoryFragment instance) {
      PaymentHistoryFragment_MembersInjector.injectPresenter(instance, presenter12());
      PaymentHistoryFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      return instance;
    }

    private PaymentListFragment injectPaymentListFragment2(PaymentListFragment instance) {
      PaymentListFragment_MembersInjector.injectPresenter(instance, presenter13());
      PaymentListFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PaymentReceiptDetailsFragment injectPaymentReceiptDetailsFragment2(
        PaymentReceiptDetailsFragment instance) {
      PaymentReceiptDetailsFragment_MembersInjector.injectPresenter(instance, presenter14());
      return instance;
    }

    private PaymentReceiptGoodsFragment injectPaymentReceiptGoodsFragment2(
        PaymentReceiptGoodsFragment instance) {
      PaymentReceiptGoodsFragment_MembersInjector.injectPresenter(instance, presenter15());
      return instance;
    }

    private RefundListFragment injectRefundListFragment2(RefundListFragment instance) {
      RefundListFragment_MembersInjector.injectPresenter(instance, presenter16());
      RefundListFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private FiscalRefundFragment injectFiscalRefundFragment2(FiscalRefundFragment instance) {
      FiscalRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      // A view model factory is built for each injected fragment instance rather than shared
      // between fragments.
      FiscalRefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The navigator is produced by a direct module call on each injection, not through a cached
      // provider, so each fragment gets its own result of that call.
      FiscalRefundFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      // The reporter, factory, navigator and host repository are injected in this order. None of
      // these setters reads another field, so the order only matters if a member injector is
      // changed to do so.
      FiscalRefundFragment_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      return instance;
    }

    private NonFiscalRefundFragment injectNonFiscalRefundFragment2(
        NonFiscalRefundFragment instance) {
      NonFiscalRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      NonFiscalRefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      NonFiscalRefundFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      NonFiscalRefundFragment_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      return instance;
    }

    private RefundFragment injectRefundFragment2(RefundFragment instance) {
      RefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      RefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      ProfileFragment_MembersInjector.injectDefaultFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      ProfileFragment_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      return instance;
    }

    private UpdateDetailsFragment injectUpdateDetailsFragment2(UpdateDetailsFragment instance) {
      UpdateDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UpdateDetailsFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      UpdateDetailsFragment_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.provideAppUpdateManagerProvider.get());
      return instance;
    }

    private TimeZoneSettingsFragment injectTimeZoneSettingsFragment2(
        TimeZoneSettingsFragment instance) {
      TimeZoneSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private TimeZoneListBottomSheetFragment injectTimeZoneListBottomSheetFragment2(
        TimeZoneListBottomSheetFragment instance) {
      TimeZoneListBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private SettingsNotificationFragment injectSettingsNotificationFragment2(
        SettingsNotificationFragment instance) {
      SettingsNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SettingsNotificationFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * This fragment receives no members from this component, so the call leaves it unchanged.
     */
    @Override
    public void injectAppRateBottomDialogFragment(
        AppRateBottomDialogFragment appRateBottomDialogFragment) {
    }

    /**
     * This fragment receives no members from this component either, so the call does nothing.
     */
    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    /**
     * One provider class serves every fragment-level binding and picks what to build by the id
     * given at construction. Each id maps to one case below, so a provider created with id 3
     * always yields the invoice creation product view model. Renumbering cases without updating
     * the code that creates these providers silently swaps bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked because of erasure. If a caller asks for a T that does not
       * match its id, no error is raised here; a ClassCastException appears later, where the
       * caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call to get() builds a new object; nothing here caches the result. Any reuse
        // across calls has to come from whatever wraps this provider.
        switch (id) {
          case 0:
          return (T) ContactsPayerModule_ViewModelFactory.viewModel(fragmentCImpl.contactsPayerModule, fragmentCImpl.contactsPayerSearchInteractor());

          case 1:
          // Unlike most cases, the reporter is passed in explicitly here, and it is read from the
          // singleton provider at the moment get() runs.
          return (T) FiscalRefundModule_ViewModel$app_releaseFactory.viewModel$app_release(fragmentCImpl.fiscalRefundModule, singletonCImpl.provideReporter$app_releaseProvider.get(), fragmentCImpl.fiscalRefundCreationInteractor());

          case 2:
          return (T) InvoiceCreationModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceCreationModule, fragmentCImpl.invoiceCreationInteractor());

          case 3:
          return (T) InvoiceCreationProductModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceCreationProductModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), fragmentCImpl.invoiceCreationProductInteractor());

          case 4:
          return (T) InvoiceDetailsModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceDetailsModule, fragmentCImpl.invoiceDetailsInteractor());

          case 5:
          return (T) InvoiceFiltersModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceFiltersModule, fragmentCImpl.invoiceFiltersInteractor());

          case 6:
          return (T) InvoiceProductListModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceProductListModule, fragmentCImpl.invoiceProductListInteractor());

          case 7:
          return (T) InvoiceSettingsModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceSettingsModule, fragmentCImpl.invoiceSettingsInteractor());

          case 8:
          return (T) NonFiscalRefundModule_ViewModel$app_releaseFactory.viewModel$app_release(fragmentCImpl.nonFiscalRefundModule, singletonCImpl.provideReporter$app_releaseProvider.get(), fragmentCImpl.nonFiscalRefundCreationInteractor());

          case 9:
          return (T) OperationsModule_ViewModelFactory.viewModel(fragmentCImpl.operationsModule, fragmentCImpl.operationsInteractor());

          case 10:
          return (T) RefundModule_ViewModelFactory.viewModel(fragmentCImpl.refundModule, fragmentCImpl.refundInteractor());

          case 11:
          return (T) SettingsNotificationModule_ViewModelFactory.viewModel(fragmentCImpl.settingsNotificationModule, fragmentCImpl.settingsNotificationsInteractor());

          case 12:
          // This is an assisted factory. The page load params come from the caller at create time,
          // and the interactor is taken from the singleton component on each create call, so two
          // created factories do not share one interactor instance through this code.
          return (T) new AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory() {
            @Override
            public AuthorizedLinkVmFactory create(PageLoadParams pageLoadParams) {
              return new AuthorizedLinkVmFactory(singletonCImpl.authorizedLinkInteractor(), pageLoadParams);
            }
          };

          case 13:
          // The push subscription flag is supplied by the caller; only the interactor comes from
          // the graph. The interactor is requested from this fragment component on every create
          // call.
          return (T) new MainScreenVMFactory.AssistedMainScreenVMFactory() {
            @Override
            public MainScreenVMFactory create(boolean shouldOfferPushSubscription) {
              return new MainScreenVMFactory(shouldOfferPushSubscription, fragmentCImpl.mainScreenInteractor());
            }
          };

          // Ids outside 0..13 reach this branch. It fails fast with the bad id instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view hosted inside a fragment. It sits below the fragment component, so it can
   * reach bindings from all four parent levels.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the service component. It takes exactly one service and the singleton parent, and
   * no activity-level state.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;
    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected at the setter. Calling the setter twice keeps only the last
      // service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Building without ever setting a service throws here instead of creating a component with a
      // null service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * The view model component is built from the activity-retained parent and the singleton, never
   * from an activity component. Because of this, a view model's graph holds no activity reference.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at the setter. A second call replaces the first handle.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // A saved state handle is mandatory, and build fails if the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for views attached directly to an activity. It carries activity scope but has no
   * fragment parent, so fragment-level bindings are not reachable from it.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view fails at the setter rather than later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Build refuses to proceed until a view has been supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
  }
}
