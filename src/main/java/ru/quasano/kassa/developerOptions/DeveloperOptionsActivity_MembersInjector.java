/*
 * Fills DeveloperOptionsActivity's viewModelFactory field with a ViewModelProvider.Factory taken
 * from a Dagger provider. injectMembers fetches the factory and hands it to the static
 * injectViewModelFactory, which does the plain field write.
 */
package ru.quasano.kassa.developerOptions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperOptionsActivity_MembersInjector implements MembersInjector<DeveloperOptionsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeveloperOptionsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeveloperOptionsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeveloperOptionsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsActivity instance) {
    // The provider is queried again on every injection, so injecting the same activity twice can
    // set a different factory object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeveloperOptionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so viewModelFactory cannot be private in the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
