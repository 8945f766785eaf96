package ru.quasano.kassa;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.auth.di.AuthErrorModule;
import ru.quasano.kassa.auth.di.AuthModule;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.core.api.config.RemoteConfigModule;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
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
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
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
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.di.RootActivityModule;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule;
import ru.quasano.kassa.widget.di.WidgetModule;

/**
 * This holds the builders for each component level: singleton, activity-retained, activity,
 * fragment and view-with-fragment. Each builder passes its parent implementations down, so a child
 * component can reach bindings from every enclosing level.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Builds one fragment-scoped component on top of the singleton, activity-retained and activity
   * components it was created from.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This field is required. It stays null until fragment(...) is called, and build() rejects a
     * builder left in that state.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment f) {
      // A null fragment is rejected at once with NullPointerException instead of failing later in
      // build(). Calling this method again replaces the earlier fragment.
      this.fragment = Preconditions.checkNotNull(f);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every FragmentCImpl gets its own new instance of each module, so no module object is
      // shared between two fragments or with the activity component. The modules are passed
      // positionally, and their order must match the FragmentCImpl constructor.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AppRateModule(),
          new CatalogPayerSearchModule(), new ChangeAccessCodeModule(), new ContactsPayerModule(),
          new CreateAccessCodeModule(), new EnterAccessCodeModule(), new FiscalRefundModule(),
          new RefundCreationSharedRepositoryModule(), new InvoiceCreationModule(),
          new InvoiceCreationProductModule(), new InvoiceCreationRepositoryModule(),
          new InvoiceDetailsModule(), new InvoiceFiltersModule(), new InvoiceListModule(),
          new InvoiceProductListModule(), new InvoiceSettingsModule(), new InvoiceSettingsRepositoryModule(),
          new MainScreenModule(), new NonFiscalRefundModule(), new OperationsModule(),
          new PaymentDetailsModule(), new PaymentDetailsRepositoryModule(), new PaymentFiltersModule(),
          new PaymentHistoryModule(), new PaymentListModule(), new PaymentReceiptDetailsModule(),
          new PaymentReceiptSharedRepositoryModule(), new PaymentReceiptGoodsModule(),
          new PaymentRefundModule(), new PaymentRefundRepositoryModule(), new PaymentsDialogModule(),
          new PeriodModule(), new RefundListModule(), new RefundListRepositoryModule(), new RefundModule(),
          new RefundRepositoryModule(), new SettingsNotificationModule(), fragment);
    }
  }

  /**
   * Builds a view component nested under one specific fragment component. That fragment component
   * is fixed at construction, and only the view can be set.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This field is required and starts as null. build() fails until view(...) has stored a
     * non-null View.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      // This component receives no module instances of its own. It only links the view to the four
      // enclosing components.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds one activity component on top of a given singleton component and activity-retained
   * component.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Like the fragment builder, this creates new module instances for every ActivityCImpl. The
      // module order must match the ActivityCImpl constructor.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AccessSettingsModule(),
          new AnalyticsSettingsModule(), new AuthErrorModule(), new AuthModule(),
          new CounterpartyFailureActivityModule(), new CounterpartySelectScreeModule(),
          new DeveloperOptionsModule(), new InvoiceInfoModule(), new InvoiceModule(), new PaymentInfoModule(),
          new PaymentReceiptModule(), new PaymentsModule(), new QrAuthModule(),
          new ReusableInvoiceHistoryModule(), new RootActivityModule(), new TimeZoneListModule(),
          new TimeZoneSettingsModule(), new UpdateBottomSheetModule(), activity);
    }
  }

  /**
   * This builder has no seed instance and no modules to supply, so its build() cannot fail a
   * requirement check.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Each call creates a separate ActivityRetainedCImpl. No instance is cached or reused here.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the modules for the singleton component. Each setter rejects null with
   * NullPointerException and returns this for chaining. Calling a setter twice keeps only the last
   * value.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private AuthRepositoryModule authRepositoryModule;

    private AuthorizedLinkModule authorizedLinkModule;

    private CapabilitiesModule capabilitiesModule;

    private ChatModule chatModule;

    private CounterpartiesRepositoryModule counterpartiesRepositoryModule;

    private CounterpartyNotificationsModule counterpartyNotificationsModule;

    private GsonAdapters gsonAdapters;

    private HttpClientsModule httpClientsModule;

    private PaymentDialogListRepositoryModule paymentDialogListRepositoryModule;

    private RefundsModule refundsModule;

    private RemoteConfigModule remoteConfigModule;

    private ReporterModule reporterModule;

    private RepositoriesModule repositoriesModule;

    private UserRepositoriesModule userRepositoriesModule;

    private ViewModelKeyedFactoryModule viewModelKeyedFactoryModule;

    private WidgetAnalyticsModule widgetAnalyticsModule;

    private WidgetCapabilitiesModule widgetCapabilitiesModule;

    private WidgetModule widgetModule;

    /**
     * Because the constructor is private, only code inside the enclosing class can create a
     * Builder.
     */
    private Builder() {
    }

    /**
     * This module has no default in build(). It must be set before build(), or build() throws
     * IllegalStateException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This method is no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is null-checked and then dropped, so passing an instance has no effect.
      // Passing null still throws NullPointerException.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Leaving this unset is allowed, because build() then substitutes a new AnalyticsModule.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder authRepositoryModule(AuthRepositoryModule authRepositoryModule) {
      this.authRepositoryModule = Preconditions.checkNotNull(authRepositoryModule);
      return this;
    }

    public Builder authorizedLinkModule(AuthorizedLinkModule authorizedLinkModule) {
      this.authorizedLinkModule = Preconditions.checkNotNull(authorizedLinkModule);
      return this;
    }

    public Builder capabilitiesModule(CapabilitiesModule capabilitiesModule) {
      this.capabilitiesModule = Preconditions.checkNotNull(capabilitiesModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * @deprecated This method is no-op.
     */
    @Deprecated
    public Builder connectionModule(ConnectionModule connectionModule) {
      // Like the other deprecated setter, this ignores a non-null ConnectionModule.
      // ConnectionModule is never stored or passed to SingletonCImpl.
      Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder counterpartiesRepositoryModule(
        CounterpartiesRepositoryModule counterpartiesRepositoryModule) {
      this.counterpartiesRepositoryModule = Preconditions.checkNotNull(counterpartiesRepositoryModule);
      return this;
    }

    public Builder counterpartyNotificationsModule(
        CounterpartyNotificationsModule counterpartyNotificationsModule) {
      this.counterpartyNotificationsModule = Preconditions.checkNotNull(counterpartyNotificationsModule);
      return this;
    }

    public Builder gsonAdapters(GsonAdapters gsonAdapters) {
      this.gsonAdapters = Preconditions.checkNotNull(gsonAdapters);
      return this;
    }

    public Builder httpClientsModule(HttpClientsModule httpClientsModule) {
      this.httpClientsModule = Preconditions.checkNotNull(httpClientsModule);
      return this;
    }

    public Builder paymentDialogListRepositoryModule(
        PaymentDialogListRepositoryModule paymentDialogListRepositoryModule) {
      this.paymentDialogListRepositoryModule = Preconditions.checkNotNull(paymentDialogListRepositoryModule);
      return this;
    }

    public Builder refundsModule(RefundsModule refundsModule) {
      this.refundsModule = Preconditions.checkNotNull(refundsModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder reporterModule(ReporterModule reporterModule) {
      this.reporterModule = Preconditions.checkNotNull(reporterModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder userRepositoriesModule(UserRepositoriesModule userRepositoriesModule) {
      this.userRepositoriesModule = Preconditions.checkNotNull(userRepositoriesModule);
      return this;
    }

    public Builder viewModelKeyedFactoryModule(
        ViewModelKeyedFactoryModule viewModelKeyedFactoryModule) {
      this.viewModelKeyedFactoryModule = Preconditions.checkNotNull(viewModelKeyedFactoryModule);
      return this;
    }

    public Builder widgetAnalyticsModule(WidgetAnalyticsModule widgetAnalyticsModule) {
      this.widgetAnalyticsModule = Preconditions.checkNotNull(widgetAnalyticsModule);
      return this;
    }

    public Builder widgetCapabilitiesModule(WidgetCapabilitiesModule widgetCapabilitiesModule) {
      this.widgetCapabilitiesModule = Preconditions.checkNotNull(widgetCapabilitiesModule);
      return this;
    }

    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * The application context module is the only one that must be supplied; every other module
     * falls back to a new default instance here. Defaults are written back into the builder
     * fields, so calling build() again passes the same module instances, not fresh ones.
     */
    public App_HiltComponents.SingletonC build() {
      // The null checks in this method only detect setters that were never called. A setter can
      // never store null, because checkNotNull rejects it.
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (appModule == null) {
        appModule = new AppModule();
      }
      // This check runs after the analytics and app defaults are assigned. If it throws
      // IllegalStateException, those two fields stay filled, and a later build() on the same
      // builder reuses them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authRepositoryModule == null) {
        authRepositoryModule = new AuthRepositoryModule();
      }
      if (authorizedLinkModule == null) {
        authorizedLinkModule = new AuthorizedLinkModule();
      }
      if (capabilitiesModule == null) {
        capabilitiesModule = new CapabilitiesModule();
      }
      if (chatModule == null) {
        chatModule = new ChatModule();
      }
      if (counterpartiesRepositoryModule == null) {
        counterpartiesRepositoryModule = new CounterpartiesRepositoryModule();
      }
      if (counterpartyNotificationsModule == null) {
        counterpartyNotificationsModule = new CounterpartyNotificationsModule();
      }
      if (gsonAdapters == null) {
        gsonAdapters = new GsonAdapters();
      }
      if (httpClientsModule == null) {
        httpClientsModule = new HttpClientsModule();
      }
      if (paymentDialogListRepositoryModule == null) {
        paymentDialogListRepositoryModule = new PaymentDialogListRepositoryModule();
      }
      if (refundsModule == null) {
        refundsModule = new RefundsModule();
      }
      if (remoteConfigModule == null) {
        remoteConfigModule = new RemoteConfigModule();
      }
      if (reporterModule == null) {
        reporterModule = new ReporterModule();
      }
      if (repositoriesModule == null) {
        repositoriesModule = new RepositoriesModule();
      }
      if (userRepositoriesModule == null) {
        userRepositoriesModule = new UserRepositoriesModule();
      }
      if (viewModelKeyedFactoryModule == null) {
        viewModelKeyedFactoryModule = new ViewModelKeyedFactoryModule();
      }
      if (widgetAnalyticsModule == null) {
        widgetAnalyticsModule = new WidgetAnalyticsModule();
      }
      if (widgetCapabilitiesModule == null) {
        widgetCapabilitiesModule = new WidgetCapabilitiesModule();
      }
      if (widgetModule == null) {
        widgetModule = new WidgetModule();
      }
      // Arguments are positional and must follow the SingletonCImpl constructor's parameter order
      // exactly. No argument can be null at this point, because each field was either null-checked
      // in its setter or defaulted above.
      return new SingletonCImpl(analyticsModule, appModule, applicationContextModule, authRepositoryModule, authorizedLinkModule, capabilitiesModule, chatModule, counterpartiesRepositoryModule, counterpartyNotificationsModule, gsonAdapters, httpClientsModule, paymentDialogListRepositoryModule, refundsModule, remoteConfigModule, reporterModule, repositoriesModule, userRepositoriesModule, viewModelKeyedFactoryModule, widgetAnalyticsModule, widgetCapabilitiesModule, widgetModule);
    }
  }
}
