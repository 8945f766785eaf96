/*
 * Writes five dependencies into a RootActivity: the screen presenter, an AppUpdateManager, a
 * DeepLinkHandler, OperationsSettings and a Reporter. Each is held as a Provider and is read only
 * when injectMembers runs, in the order listed there. The static inject methods do the field
 * writes and can be called one by one. Because they assign the fields from another class, those
 * RootActivity fields cannot be private.
 */
package ru.quasano.kassa.rootScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.deeplink.DeepLinkHandler;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.rootScreen.RootScreenContract;

/**
 * Sets the presenter and the app-wide helpers on the root activity after Android has created it.
 */
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<RootScreenContract.Presenter> presenterProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<OperationsSettings> operationsSettingsProvider;

  private final Provider<Reporter> reporterProvider;

  /**
   * The providers are stored unread; nothing is resolved until injectMembers.
   */
  public RootActivity_MembersInjector(Provider<RootScreenContract.Presenter> presenterProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<OperationsSettings> operationsSettingsProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.operationsSettingsProvider = operationsSettingsProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Static factory equivalent to the constructor, for places that need a
   * MembersInjector<RootActivity>.
   */
  public static MembersInjector<RootActivity> create(
      Provider<RootScreenContract.Presenter> presenterProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<OperationsSettings> operationsSettingsProvider,
      Provider<Reporter> reporterProvider) {
    return new RootActivity_MembersInjector(presenterProvider, appUpdateManagerProvider, deepLinkHandlerProvider, operationsSettingsProvider, reporterProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // get() is called once per injectMembers, so whether two activities share an instance depends
    // on each provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectOperationsSettings(instance, operationsSettingsProvider.get());
    // The reporter is set last; if an earlier get() throws, it and any other later fields stay
    // unset.
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(RootActivity instance,
      RootScreenContract.Presenter presenter) {
    // A plain field write with no null check; the value is stored exactly as the provider returned
    // it.
    instance.presenter = presenter;
  }

  public static void injectAppUpdateManager(RootActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectDeepLinkHandler(RootActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectOperationsSettings(RootActivity instance,
      OperationsSettings operationsSettings) {
    instance.operationsSettings = operationsSettings;
  }

  public static void injectReporter(RootActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
