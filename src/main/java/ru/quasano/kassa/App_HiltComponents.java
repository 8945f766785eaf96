/*
 * Declares the Dagger component tree through which Hilt injects this application: one root
 * singleton component and nested subcomponents for services, retained activity state, activities,
 * view models, fragments and views. Each nested component has a Builder, and each *BuilderModule
 * makes one subcomponent a child of whichever component installs it and binds the library's
 * generic builder type to that child's Builder. The parent-to-child links are SingletonC to
 * ServiceC and ActivityRetainedC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees every binding of its
 * ancestors, so the component a feature module is listed under decides which classes can use it.
 */
package ru.quasano.kassa;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeActivity_GeneratedInjector;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeFragment_GeneratedInjector;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeActivity_GeneratedInjector;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeFragment_GeneratedInjector;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeActivity_GeneratedInjector;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeFragment_GeneratedInjector;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.period.view.PeriodActivity_GeneratedInjector;
import ru.quasano.kassa.analytics.period.view.PeriodFragment_GeneratedInjector;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity_GeneratedInjector;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFragment_GeneratedInjector;
import ru.quasano.kassa.analytics.view.AnalyticsFragment_GeneratedInjector;
import ru.quasano.kassa.analytics.view.MetricTypeInfoFragment_GeneratedInjector;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appRate.view.AppRateBottomDialogFragment_GeneratedInjector;
import ru.quasano.kassa.appRate.view.AppRateFragment_GeneratedInjector;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet_GeneratedInjector;
import ru.quasano.kassa.auth.AuthErrorActivity_GeneratedInjector;
import ru.quasano.kassa.auth.di.AuthErrorModule;
import ru.quasano.kassa.auth.di.AuthModule;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity_GeneratedInjector;
import ru.quasano.kassa.auth.view.AuthActivity_GeneratedInjector;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewActivity_GeneratedInjector;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewFragment_GeneratedInjector;
import ru.quasano.kassa.chat.ChatActivity_GeneratedInjector;
import ru.quasano.kassa.chat.ChatFragment_GeneratedInjector;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.chat.service.ChatService_GeneratedInjector;
import ru.quasano.kassa.core.api.config.RemoteConfigModule;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule;
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity_GeneratedInjector;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsActivity_GeneratedInjector;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsFragment_GeneratedInjector;
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity_GeneratedInjector;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.CapabilitiesModule;
import ru.quasano.kassa.di.ConnectionModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule;
import ru.quasano.kassa.di.GsonAdapters;
import ru.quasano.kassa.di.HttpClientsModule;
import ru.quasano.kassa.di.ReporterModule;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceDetailsFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoice.productList.view.InvoiceProductListFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerSearchFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule;
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule;
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsFragment_GeneratedInjector;
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity_GeneratedInjector;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule;
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsBottomSheetDialog_GeneratedInjector;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.mainScreen.view.MainScreenFragment_GeneratedInjector;
import ru.quasano.kassa.notifications.CheckoutFirebaseMessagingService_GeneratedInjector;
import ru.quasano.kassa.notifications.NotificationDismissedReceiver_GeneratedInjector;
import ru.quasano.kassa.notifications.NotificationOpenedReceiver_GeneratedInjector;
import ru.quasano.kassa.operations.OperationsFragment_GeneratedInjector;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersActivity_GeneratedInjector;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity_GeneratedInjector;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.details.view.PaymentDetailsFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoRepositoriesModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundActivity_GeneratedInjector;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule;
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity_GeneratedInjector;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule;
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment_GeneratedInjector;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment_GeneratedInjector;
import ru.quasano.kassa.profile.about.AboutActivity_GeneratedInjector;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity_GeneratedInjector;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity_GeneratedInjector;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationFragment_GeneratedInjector;
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment_GeneratedInjector;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity_GeneratedInjector;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsFragment_GeneratedInjector;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.profile.update.UpdateDetailsActivity_GeneratedInjector;
import ru.quasano.kassa.profile.update.UpdateDetailsFragment_GeneratedInjector;
import ru.quasano.kassa.profile.view.ProfileFragment_GeneratedInjector;
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl_HiltModules;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refund.view.RefundActivity_GeneratedInjector;
import ru.quasano.kassa.refunds.refund.view.RefundFragment_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.ErrorRefundCreationActivity_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundActivity_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundFragment_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundActivity_GeneratedInjector;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundFragment_GeneratedInjector;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule;
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment_GeneratedInjector;
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity_GeneratedInjector;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity_GeneratedInjector;
import ru.quasano.kassa.rootScreen.di.RootActivityModule;
import ru.quasano.kassa.rootScreen.view.RootActivity_GeneratedInjector;
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider_GeneratedInjector;
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider_GeneratedInjector;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule;
import ru.quasano.kassa.widget.di.WidgetModule;

/**
 * Acts only as a namespace for the nested component types. Every component below is abstract and
 * declares no methods of its own. Its inject and entry-point methods all come from the interfaces
 * it implements, and Dagger supplies the concrete implementations.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; code refers only to its nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so ServiceC becomes a child of the singleton component. The
   * subcomponents attribute is what makes ServiceC.Builder injectable inside SingletonC without a
   * factory method on the parent.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Lets a request for the library's ServiceComponentBuilder resolve to ServiceC.Builder.
     * SingletonC exposes that builder through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, so each injected service gets a
     * ServiceC built from the application's singleton component. Without this binding the entry
     * point has nothing to return and the graph fails to build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component. Fragment
   * bindings can therefore depend on activity, retained and singleton bindings, but never the
   * reverse.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * ActivityC exposes this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint. A fragment's component is built
     * from its host activity's ActivityC, so the host activity's component must exist before any
     * fragment in it is injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC rather than its child. A view
   * injected through ViewC cannot reach any fragment-level binding.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements. That makes the activity component the parent used for plain views.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so view model bindings can use retained and
   * singleton bindings but nothing bound in ActivityC or FragmentC. A view model that needs an
   * activity-level object would fail to build here.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Maps the library's ViewModelComponentBuilder onto ViewModelC.Builder, so the view model
     * factory path obtains ViewModelC from the retained component. The same builder therefore
     * serves both activity and fragment hosts.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under the retained component of
   * its activity. That is why activity modules can inject anything bound in the retained or
   * singleton levels.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
     * which returns this builder. The retained component must therefore exist before the activity
     * component can be built.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root. It is the link
   * between application-wide and per-activity objects.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     * That is the path by which the retained component for an activity is obtained from the
     * application component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below a fragment. A view built here sees
   * fragment bindings, which a view built through ViewC does not.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on
     * FragmentC, so the owning fragment's component must exist first.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthRepositoryModule.class,
          AuthorizedLinkModule.class,
          CapabilitiesModule.class,
          ChatModule.class,
          ConnectionModule.class,
          CounterpartiesRepositoryModule.class,
          CounterpartyNotificationsModule.class,
          GsonAdapters.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HttpClientsModule.class,
          PaymentDialogListRepositoryModule.class,
          RefundsModule.class,
          RemoteConfigModule.class,
          ReporterModule.class,
          RepositoriesModule.class,
          UserRepositoriesModule.class,
          ViewModelKeyedFactoryModule.class,
          WidgetAnalyticsModule.class,
          WidgetCapabilitiesModule.class,
          WidgetModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, HiltWrapper_AppEntryPoint, NotificationDismissedReceiver_GeneratedInjector, NotificationOpenedReceiver_GeneratedInjector, DetailedProceedsWidgetProvider_GeneratedInjector, SimpleProceedsWidgetProvider_GeneratedInjector {
  }

  /**
   * Installs no modules, so a service injected here sees only SingletonC's bindings plus what the
   * ServiceComponent level itself supplies. The two service injector interfaces are the only
   * members it can inject; a new service must add its injector here to be injectable.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, ChatService_GeneratedInjector, CheckoutFirebaseMessagingService_GeneratedInjector {
    /**
     * Adds nothing to ServiceComponentBuilder. The binding in ServiceCBuilderModule points
     * requests for the generic type at this interface.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-level modules; their bindings reach activities and, through the child builder modules
   * listed here, fragments and views. Services and view models cannot see them. Each
   * *Activity_GeneratedInjector it implements declares the inject method for one activity, so an
   * activity absent from this list cannot be injected.
   * DefaultViewModelFactories.ActivityEntryPoint and the ViewModelFactory creator entry point give
   * activities their default view model factory from this component.
   */
  @Subcomponent(
      modules = {
          AccessSettingsModule.class,
          AnalyticsSettingsModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          AuthErrorModule.class,
          AuthModule.class,
          CounterpartyFailureActivityModule.class,
          CounterpartySelectScreeModule.class,
          DeveloperOptionsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          InvoiceInfoModule.class,
          InvoiceModule.class,
          PaymentInfoModule.class,
          PaymentReceiptModule.class,
          PaymentsModule.class,
          QrAuthModule.class,
          ReusableInvoiceHistoryModule.class,
          RootActivityModule.class,
          TimeZoneListModule.class,
          TimeZoneSettingsModule.class,
          UpdateBottomSheetModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ChangeAccessCodeActivity_GeneratedInjector, CreateAccessCodeActivity_GeneratedInjector, EnterAccessCodeActivity_GeneratedInjector, PeriodActivity_GeneratedInjector, AnalyticsSettingsActivity_GeneratedInjector, AuthErrorActivity_GeneratedInjector, AuthQrCodePreparingActivity_GeneratedInjector, AuthActivity_GeneratedInjector, AuthorizedWebViewActivity_GeneratedInjector, ChatActivity_GeneratedInjector, CounterpartySelectScreenActivity_GeneratedInjector, CounterpartyNotificationsActivity_GeneratedInjector, DeveloperOptionsActivity_GeneratedInjector, InvoiceInfoActivity_GeneratedInjector, InvoiceCreationProductActivity_GeneratedInjector, InvoiceCreationActivity_GeneratedInjector, InvoiceFiltersActivity_GeneratedInjector, InvoiceSettingsActivity_GeneratedInjector, ReusableInvoiceHistoryActivity_GeneratedInjector, PaymentFiltersActivity_GeneratedInjector, PaymentInfoActivity_GeneratedInjector, PaymentRefundActivity_GeneratedInjector, PaymentReceiptActivity_GeneratedInjector, AboutActivity_GeneratedInjector, AccessSettingsActivity_GeneratedInjector, SettingsNotificationActivity_GeneratedInjector, TimeZoneSettingsActivity_GeneratedInjector, UpdateDetailsActivity_GeneratedInjector, RefundActivity_GeneratedInjector, ErrorRefundCreationActivity_GeneratedInjector, SuccessRefundCreationActivity_GeneratedInjector, FiscalRefundActivity_GeneratedInjector, NonFiscalRefundActivity_GeneratedInjector, RemoteNotificationActivity_GeneratedInjector, CounterpartyFailureActivity_GeneratedInjector, RootActivity_GeneratedInjector {
    // Adds nothing to ActivityComponentBuilder, so the activity instance passed through the
    // library builder is the only seed for ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedComponent is Hilt's level that survives configuration changes of one activity,
   * so anything bound here persists across recreation while ActivityC is rebuilt. It installs no
   * feature modules of its own. It only adds the two child builder modules, the retained-lifecycle
   * module and ProfileViewModelImpl's key module, whose matching binds module sits in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ProfileViewModelImpl_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Plain extension of ActivityRetainedComponentBuilder; the binding in
    // ActivityRetainedCBuilderModule routes the generic type here.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds ProfileViewModelImpl's binds module together with the library's ViewModelModule.
   * ProfileViewModelImpl is the only view model wired through a *_HiltModules pair in this tree.
   * It is split across components: the key module sits in ActivityRetainedC and the binds module
   * here. Another view model of that kind needs both halves listed the same way. Through its
   * parent, ViewModelC can use singleton and retained bindings only.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ProfileViewModelImpl_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Plain extension of ViewModelComponentBuilder, reached through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so no view in this tree is injected through it. It
   * only makes ActivityC's and its ancestors' bindings available at the view level.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Plain extension of ViewComponentBuilder; ViewCBuilderModule maps the generic builder to it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Most screen feature modules live here, so their bindings are visible to fragments and to
   * ViewWithFragmentC but not to the activities that host those fragments. A binding an activity
   * also needs must move to ActivityC or above, and not be copied, since the same binding in both
   * levels is a duplicate. Each *_GeneratedInjector lists one injectable fragment or dialog
   * fragment. DefaultViewModelFactories.FragmentEntryPoint provides their default view model
   * factory.
   */
  @Subcomponent(
      modules = {
          AppRateModule.class,
          ViewWithFragmentCBuilderModule.class,
          CatalogPayerSearchModule.class,
          ChangeAccessCodeModule.class,
          ContactsPayerModule.class,
          CreateAccessCodeModule.class,
          EnterAccessCodeModule.class,
          FiscalRefundModule.class,
          InvoiceCreationModule.class,
          InvoiceCreationProductModule.class,
          InvoiceCreationRepositoryModule.class,
          InvoiceDetailsModule.class,
          InvoiceFiltersModule.class,
          InvoiceListModule.class,
          InvoiceProductListModule.class,
          InvoiceSettingsModule.class,
          InvoiceSettingsRepositoryModule.class,
          MainScreenModule.class,
          NonFiscalRefundModule.class,
          OperationsModule.class,
          PaymentDetailsModule.class,
          PaymentDetailsRepositoryModule.class,
          PaymentFiltersModule.class,
          PaymentHistoryModule.class,
          PaymentInfoRepositoriesModule.class,
          PaymentListModule.class,
          PaymentReceiptDetailsModule.class,
          PaymentReceiptGoodsModule.class,
          PaymentReceiptSharedRepositoryModule.class,
          PaymentRefundModule.class,
          PaymentRefundRepositoryModule.class,
          PaymentsDialogModule.class,
          PeriodModule.class,
          RefundCreationSharedRepositoryModule.class,
          RefundListModule.class,
          RefundListRepositoryModule.class,
          RefundModule.class,
          RefundRepositoryModule.class,
          SettingsNotificationModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ChangeAccessCodeFragment_GeneratedInjector, CreateAccessCodeFragment_GeneratedInjector, EnterAccessCodeFragment_GeneratedInjector, PeriodFragment_GeneratedInjector, AnalyticsSettingsFragment_GeneratedInjector, AnalyticsFragment_GeneratedInjector, MetricTypeInfoFragment_GeneratedInjector, AppRateBottomDialogFragment_GeneratedInjector, AppRateFragment_GeneratedInjector, AppUpdateBottomSheet_GeneratedInjector, AuthorizedWebViewFragment_GeneratedInjector, ChatFragment_GeneratedInjector, CounterpartyNotificationsFragment_GeneratedInjector, InvoiceDetailsFragment_GeneratedInjector, InvoiceProductListFragment_GeneratedInjector, InvoiceCreationProductFragment_GeneratedInjector, CatalogPayerSearchFragment_GeneratedInjector, ContactsPayerSearchFragment_GeneratedInjector, InvoiceQrCodeBottomSheetFragment_GeneratedInjector, InvoiceCreationFragment_GeneratedInjector, InvoiceFiltersFragment_GeneratedInjector, InvoiceListFragment_GeneratedInjector, StartInvoiceCreationDialogFragment_GeneratedInjector, InvoiceSettingsFragment_GeneratedInjector, PaymentsBottomSheetDialog_GeneratedInjector, MainScreenFragment_GeneratedInjector, OperationsFragment_GeneratedInjector, PaymentFiltersFragment_GeneratedInjector, PaymentDetailsFragment_GeneratedInjector, PaymentRefundFragment_GeneratedInjector, PaymentHistoryFragment_GeneratedInjector, PaymentListFragment_GeneratedInjector, PaymentReceiptDetailsFragment_GeneratedInjector, PaymentReceiptGoodsFragment_GeneratedInjector, SettingsNotificationFragment_GeneratedInjector, TimeZoneListBottomSheetFragment_GeneratedInjector, TimeZoneSettingsFragment_GeneratedInjector, UpdateDetailsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, RefundFragment_GeneratedInjector, FiscalRefundFragment_GeneratedInjector, NonFiscalRefundFragment_GeneratedInjector, RefundListFragment_GeneratedInjector {
    // Adds nothing to FragmentComponentBuilder; the fragment instance given to the library builder
    // seeds the component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it only passes fragment-level and inherited
   * bindings down to views created under a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Plain extension of ViewWithFragmentComponentBuilder, reached through
     * ViewWithFragmentCBuilderModule installed in FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
