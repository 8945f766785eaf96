/*
 * Fills three fields of an UpdateDetailsFragment from providers held since construction: the
 * view-model factory, the reporter and the app update manager. On every call, injectMembers pulls
 * one value from each provider and hands it to a static setter, which writes the field directly.
 */
package ru.quasano.kassa.profile.update;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.core.metrica.Reporter;

public final class UpdateDetailsFragment_MembersInjector implements MembersInjector<UpdateDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public UpdateDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<UpdateDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new UpdateDetailsFragment_MembersInjector(viewModelFactoryProvider, reporterProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(UpdateDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  /**
   * The static setters let a caller inject a single value without any provider. They write the
   * field directly, so each target field must stay non-private and reachable from this package.
   */
  public static void injectViewModelFactory(UpdateDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(UpdateDetailsFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectAppUpdateManager(UpdateDetailsFragment instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
