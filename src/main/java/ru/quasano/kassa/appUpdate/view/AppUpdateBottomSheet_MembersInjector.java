/*
 * Fills an AppUpdateBottomSheet's viewModelFactory and reporter fields: injectMembers takes one
 * value from each provider and stores it through the matching static setter.
 */
package ru.quasano.kassa.appUpdate.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class AppUpdateBottomSheet_MembersInjector implements MembersInjector<AppUpdateBottomSheet> {
  /**
   * Provides the ViewModelProvider.Factory that the sheet stores for creating its ViewModel,
   * rather than a ViewModel itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public AppUpdateBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AppUpdateBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new AppUpdateBottomSheet_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  /**
   * Factory is set before reporter; a repeated call overwrites both fields with fresh provider
   * values.
   */
  @Override
  public void injectMembers(AppUpdateBottomSheet instance) {
    AppUpdateBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AppUpdateBottomSheet_MembersInjector.injectReporter(instance, reporterProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory and reporter must not be private in
   * AppUpdateBottomSheet; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(AppUpdateBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(AppUpdateBottomSheet instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
