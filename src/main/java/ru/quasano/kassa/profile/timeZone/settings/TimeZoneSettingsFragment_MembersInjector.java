/*
 * Fills the viewModelFactory field of a TimeZoneSettingsFragment from a single Dagger provider.
 * The constructor or create stores the provider. injectMembers asks it for one value and hands
 * that value to the static setter, which callers may also use directly.
 */
package ru.quasano.kassa.profile.timeZone.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneSettingsFragment_MembersInjector implements MembersInjector<TimeZoneSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeZoneSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeZoneSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeZoneSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each call asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(TimeZoneSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and does not check for null.
   */
  public static void injectViewModelFactory(TimeZoneSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
