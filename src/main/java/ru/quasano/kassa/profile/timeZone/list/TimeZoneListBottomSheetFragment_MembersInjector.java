/*
 * Fills the viewModelFactory field of a TimeZoneListBottomSheetFragment from one Dagger provider.
 * The constructor or create stores the provider, and injectMembers asks it for a value and passes
 * it to the static setter.
 */
package ru.quasano.kassa.profile.timeZone.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneListBottomSheetFragment_MembersInjector implements MembersInjector<TimeZoneListBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeZoneListBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeZoneListBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeZoneListBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is asked on each call, so injecting twice replaces the field.
   */
  @Override
  public void injectMembers(TimeZoneListBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check; the field must be visible in this package.
   */
  public static void injectViewModelFactory(TimeZoneListBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
