/*
 * Sets the viewModelFactory and reporter fields of a SettingsNotificationFragment from two Dagger
 * providers. The constructor or create stores the providers, and injectMembers takes one value
 * from each and hands it to the matching static setter. Code that already holds a value can call a
 * setter directly and skip the providers.
 */
package ru.quasano.kassa.profile.settings.notifications.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class SettingsNotificationFragment_MembersInjector implements MembersInjector<SettingsNotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public SettingsNotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<SettingsNotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new SettingsNotificationFragment_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  /**
   * The factory is fetched and assigned before the reporter. The providers are asked again on each
   * call, so injecting the same fragment twice overwrites both fields.
   */
  @Override
  public void injectMembers(SettingsNotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  /**
   * Assigns the field directly, so the Java language requires that field to be visible from this
   * package. No null check is made.
   */
  public static void injectViewModelFactory(SettingsNotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(SettingsNotificationFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
