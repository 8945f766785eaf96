/*
 * Populates two fields of AccessSettingsActivity, viewModelFactory and reporter, from their
 * providers. injectMembers fetches each dependency and delegates to a static per-field injector,
 * which other code can also call to set one field alone.
 */
package ru.quasano.kassa.profile.accessSettings.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class AccessSettingsActivity_MembersInjector implements MembersInjector<AccessSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public AccessSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AccessSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new AccessSettingsActivity_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(AccessSettingsActivity instance) {
    // The view model factory is set before the reporter, and each provider is queried once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectViewModelFactory(AccessSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory and reporter must stay visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(AccessSettingsActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
