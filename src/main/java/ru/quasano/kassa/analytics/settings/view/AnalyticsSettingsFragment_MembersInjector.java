/*
 * Gives an AnalyticsSettingsFragment its ViewModelProvider.Factory by writing the viewModelFactory
 * field. injectMembers takes one factory from the provider per call and passes it to the static
 * injectViewModelFactory, which assigns it unchecked. Only the factory is injected, not a
 * ViewModel, so the fragment must obtain its ViewModel through that factory, and the field has to
 * be set before it does.
 */
package ru.quasano.kassa.analytics.settings.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsSettingsFragment_MembersInjector implements MembersInjector<AnalyticsSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AnalyticsSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticsSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnalyticsSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticsSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticsSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
