/*
 * Produces the developer options ViewModel. get() takes a DeveloperOptionsInteractor from its
 * provider and hands it to DeveloperOptionsModule.viewModel, and the static viewModel method
 * throws a NullPointerException if the module returns null.
 */
package ru.quasano.kassa.developerOptions.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractor;

public final class DeveloperOptionsModule_ViewModelFactory implements Factory<ViewModel> {
  private final DeveloperOptionsModule module;

  private final Provider<DeveloperOptionsInteractor> interactorProvider;

  public DeveloperOptionsModule_ViewModelFactory(DeveloperOptionsModule module,
      Provider<DeveloperOptionsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks the interactor provider again, so the interactor's lifetime follows that
    // provider's scoping rather than this factory's.
    return viewModel(module, interactorProvider.get());
  }

  public static DeveloperOptionsModule_ViewModelFactory create(DeveloperOptionsModule module,
      Provider<DeveloperOptionsInteractor> interactorProvider) {
    return new DeveloperOptionsModule_ViewModelFactory(module, interactorProvider);
  }

  public static ViewModel viewModel(DeveloperOptionsModule instance,
      DeveloperOptionsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor));
  }
}
