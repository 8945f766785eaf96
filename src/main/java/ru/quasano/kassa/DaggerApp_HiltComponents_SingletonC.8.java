package ru.quasano.kassa;
import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeActivity;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeActivity;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeActivity;
import ru.quasano.kassa.analytics.period.view.PeriodActivity;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity_MembersInjector;
import ru.quasano.kassa.auth.AuthErrorActivity;
import ru.quasano.kassa.auth.AuthErrorActivity_MembersInjector;
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity;
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity_MembersInjector;
import ru.quasano.kassa.auth.view.AuthActivity;
import ru.quasano.kassa.auth.view.AuthActivity_MembersInjector;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewActivity;
import ru.quasano.kassa.chat.ChatActivity;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity;
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity_MembersInjector;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsActivity;
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity;
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity_MembersInjector;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersActivity;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsActivity;
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity;
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity_MembersInjector;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersActivity;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundActivity;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity_MembersInjector;
import ru.quasano.kassa.profile.about.AboutActivity;
import ru.quasano.kassa.profile.about.AboutActivity_MembersInjector;
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity;
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity_MembersInjector;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity;
import ru.quasano.kassa.profile.update.UpdateDetailsActivity;
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import ru.quasano.kassa.refunds.refund.view.RefundActivity;
import ru.quasano.kassa.refunds.refundCreation.ErrorRefundCreationActivity;
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundActivity;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundActivity;
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity;
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity_MembersInjector;
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity;
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity_MembersInjector;
import ru.quasano.kassa.rootScreen.view.RootActivity;
import ru.quasano.kassa.rootScreen.view.RootActivity_MembersInjector;

/**
 * Root of the singleton-scoped Hilt component. The activity-level component below reaches shared
 * bindings through the SingletonCImpl reference it is given.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * One instance per activity. It keeps the singleton and activity-retained parents so that every
   * child builder it hands out links to the same parents as this activity.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> assistedCounterpartySelectVmFactoryProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to the fragment and view builders so that their components resolve activity-level
     * bindings against this same activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Both parents must be non-null. Every inject method and child builder dereferences them.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hilt's default view model factory uses this key set to decide which view model classes it
      // builds through a ViewModelC. Each call pairs the keys with a new ViewModelCBuilder over
      // the same parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Exactly one key is registered. A view model whose key is missing from this set is not
      // created through the view model component.
      return Collections.singleton(ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call returns a new builder, and nothing is cached here. Two callers get two independent
     * view model components that share the same parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder tied to this activity component, so fragments hosted here
     * see this activity's bindings.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call returns a new builder tied to this activity component, so views attached here see
     * this activity's bindings.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * An empty body means this activity gets no members from this component. Adding an injected
     * member to such an activity also needs a body here, or the member stays unset.
     */
    @Override
    public void injectChangeAccessCodeActivity(ChangeAccessCodeActivity changeAccessCodeActivity) {
    }

    @Override
    public void injectCreateAccessCodeActivity(CreateAccessCodeActivity createAccessCodeActivity) {
    }

    @Override
    public void injectEnterAccessCodeActivity(EnterAccessCodeActivity enterAccessCodeActivity) {
    }

    /**
     * This public entry point delegates to a private helper that fills the members and returns the
     * same instance.
     */
    @Override
    public void injectAnalyticsSettingsActivity(AnalyticsSettingsActivity analyticsSettingsActivity) {
      injectAnalyticsSettingsActivity2(analyticsSettingsActivity);
    }

    @Override
    public void injectPeriodActivity(PeriodActivity periodActivity) {
    }

    @Override
    public void injectAuthErrorActivity(AuthErrorActivity authErrorActivity) {
      injectAuthErrorActivity2(authErrorActivity);
    }

    @Override
    public void injectAuthQrCodePreparingActivity(
        AuthQrCodePreparingActivity authQrCodePreparingActivity) {
      injectAuthQrCodePreparingActivity2(authQrCodePreparingActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectAuthorizedWebViewActivity(AuthorizedWebViewActivity authorizedWebViewActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectCounterpartyNotificationsActivity(
        CounterpartyNotificationsActivity counterpartyNotificationsActivity) {
    }

    @Override
    public void injectCounterpartySelectScreenActivity(
        CounterpartySelectScreenActivity counterpartySelectScreenActivity) {
      injectCounterpartySelectScreenActivity2(counterpartySelectScreenActivity);
    }

    @Override
    public void injectDeveloperOptionsActivity(
        DeveloperOptionsActivity developerOptionsActivity) {
      injectDeveloperOptionsActivity2(developerOptionsActivity);
    }

    @Override
    public void injectInvoiceCreationActivity(
        InvoiceCreationActivity invoiceCreationActivity) {
    }

    @Override
    public void injectInvoiceCreationProductActivity(
        InvoiceCreationProductActivity invoiceCreationProductActivity) {
    }

    @Override
    public void injectInvoiceFiltersActivity(InvoiceFiltersActivity invoiceFiltersActivity) {
    }

    @Override
    public void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity) {
      injectInvoiceInfoActivity2(invoiceInfoActivity);
    }

    @Override
    public void injectInvoiceSettingsActivity(InvoiceSettingsActivity invoiceSettingsActivity) {
    }

    @Override
    public void injectReusableInvoiceHistoryActivity(
        ReusableInvoiceHistoryActivity reusableInvoiceHistoryActivity) {
      injectReusableInvoiceHistoryActivity2(reusableInvoiceHistoryActivity);
    }

    @Override
    public void injectPaymentFiltersActivity(PaymentFiltersActivity paymentFiltersActivity) {
    }

    @Override
    public void injectPaymentInfoActivity(PaymentInfoActivity paymentInfoActivity) {
      injectPaymentInfoActivity2(paymentInfoActivity);
    }

    @Override
    public void injectPaymentReceiptActivity(
        PaymentReceiptActivity paymentReceiptActivity) {
      injectPaymentReceiptActivity2(paymentReceiptActivity);
    }

    @Override
    public void injectPaymentRefundActivity(PaymentRefundActivity paymentRefundActivity) {
    }

    @Override
    public void injectErrorRefundCreationActivity(
        ErrorRefundCreationActivity errorRefundCreationActivity) {
    }

    @Override
    public void injectSuccessRefundCreationActivity(
        SuccessRefundCreationActivity successRefundCreationActivity) {
    }

    @Override
    public void injectRefundActivity(RefundActivity refundActivity) {
    }

    @Override
    public void injectFiscalRefundActivity(FiscalRefundActivity fiscalRefundActivity) {
    }

    @Override
    public void injectNonFiscalRefundActivity(
        NonFiscalRefundActivity nonFiscalRefundActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectAccessSettingsActivity(AccessSettingsActivity accessSettingsActivity) {
      injectAccessSettingsActivity2(accessSettingsActivity);
    }

    @Override
    public void injectTimeZoneSettingsActivity(
        TimeZoneSettingsActivity timeZoneSettingsActivity) {
    }

    @Override
    public void injectUpdateDetailsActivity(UpdateDetailsActivity updateDetailsActivity) {
    }

    @Override
    public void injectRemoteNotificationActivity(
        RemoteNotificationActivity remoteNotificationActivity) {
      injectRemoteNotificationActivity2(remoteNotificationActivity);
    }

    @Override
    public void injectSettingsNotificationActivity(
        SettingsNotificationActivity settingsNotificationActivity) {
    }

    @Override
    public void injectCounterpartyFailureActivity(
        CounterpartyFailureActivity counterpartyFailureActivity) {
      injectCounterpartyFailureActivity2(counterpartyFailureActivity);
    }

    @Override
    public void injectRootActivity(RootActivity rootActivity) {
      injectRootActivity2(rootActivity);
    }

    /**
     * Fetches the reporter from the singleton provider on every injection. Whether activities
     * share one reporter is decided by that provider.
     */
    private AnalyticsSettingsActivity injectAnalyticsSettingsActivity2(
        AnalyticsSettingsActivity instance) {
      AnalyticsSettingsActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The presenter comes from this component's presenter(), once per injection.
     */
    private AuthErrorActivity injectAuthErrorActivity2(AuthErrorActivity instance) {
      AuthErrorActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * The factory comes from viewModelProviderFactory(), once per injection.
     */
    private AuthQrCodePreparingActivity injectAuthQrCodePreparingActivity2(
        AuthQrCodePreparingActivity instance) {
      AuthQrCodePreparingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Three members are set: the presenter from this component, plus the host repository and
     * reporter from singleton providers.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectPresenter(instance, presenter2());
      AuthActivity_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      AuthActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Four members are set, and each one must be available before the activity uses it.
     */
    private CounterpartySelectScreenActivity injectCounterpartySelectScreenActivity2(
        CounterpartySelectScreenActivity instance) {
      // This is the assisted factory, not the plain view model factory that most activities here
      // receive.
      CounterpartySelectScreenActivity_MembersInjector.injectViewModelFactory(instance, assistedCounterpartySelectVmFactoryProvider.get());
      CounterpartySelectScreenActivity_MembersInjector.injectMapper(instance, mapper());
      CounterpartySelectScreenActivity_MembersInjector.injectFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      // The navigator comes from the singleton's authorizedLinkModule on every injection, through
      // a direct call rather than a cached provider.
      CounterpartySelectScreenActivity_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      return instance;
    }

    private DeveloperOptionsActivity injectDeveloperOptionsActivity2(
        DeveloperOptionsActivity instance) {
      DeveloperOptionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Same factory source as the other view-model activities, plus the singleton reporter.
     */
    private InvoiceInfoActivity injectInvoiceInfoActivity2(InvoiceInfoActivity instance) {
      InvoiceInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      InvoiceInfoActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The failure formatter is the same singleton binding that the counterparty screens use.
     */
    private ReusableInvoiceHistoryActivity injectReusableInvoiceHistoryActivity2(
        ReusableInvoiceHistoryActivity instance) {
      ReusableInvoiceHistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ReusableInvoiceHistoryActivity_MembersInjector.injectFormatFailure(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the presenter from presenter3(), plus the reporter and auth repository from singleton
     * providers.
     */
    private PaymentInfoActivity injectPaymentInfoActivity2(PaymentInfoActivity instance) {
      PaymentInfoActivity_MembersInjector.injectPresenter(instance, presenter3());
      PaymentInfoActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      PaymentInfoActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the presenter from presenter4() and the singleton reporter.
     */
    private PaymentReceiptActivity injectPaymentReceiptActivity2(PaymentReceiptActivity instance) {
      PaymentReceiptActivity_MembersInjector.injectPresenter(instance, presenter4());
      PaymentReceiptActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets only the singleton reporter.
     */
    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      AboutActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the factory from viewModelProviderFactory() and the singleton reporter.
     */
    private AccessSettingsActivity injectAccessSettingsActivity2(AccessSettingsActivity instance) {
      AccessSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AccessSettingsActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets only the singleton reporter.
     */
    private RemoteNotificationActivity injectRemoteNotificationActivity2(
        RemoteNotificationActivity instance) {
      RemoteNotificationActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the factory from viewModelProviderFactory() and the singleton failure formatter.
     */
    private CounterpartyFailureActivity injectCounterpartyFailureActivity2(
        CounterpartyFailureActivity instance) {
      CounterpartyFailureActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      CounterpartyFailureActivity_MembersInjector.injectDefaultFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      return instance;
    }

    /**
     * RootActivity takes the most members. Its presenter comes from presenter5(), and the other
     * four members come from singleton providers: reporter, operations settings, deep link handler
     * and update manager.
     */
    private RootActivity injectRootActivity2(RootActivity instance) {
      RootActivity_MembersInjector.injectPresenter(instance, presenter5());
      RootActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      RootActivity_MembersInjector.injectOperationsSettings(instance, singletonCImpl.provideOperationsSettingsProvider.get());
      RootActivity_MembersInjector.injectDeepLinkHandler(instance, singletonCImpl.provideDeepLinkHandlerProvider.get());
      RootActivity_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Holds all three component levels plus an id, so one class can stand in for any provider in
     * this activity component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The id is fixed when the provider is built. get puts it in the AssertionError it throws,
       * so a failure shows which id was asked for.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        throw new AssertionError(id);
      }

    }
  }
}
