/*
 * Supplies a ViewModel by passing an OperationsInteractor to OperationsModule.viewModel. get draws
 * the interactor from its provider on every call. The static viewModel method does the same with a
 * value passed in directly, and it throws a NullPointerException if the module returns null.
 */
package ru.quasano.kassa.operations.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.operations.impl.OperationsInteractor;

public final class OperationsModule_ViewModelFactory implements Factory<ViewModel> {
  private final OperationsModule module;

  private final Provider<OperationsInteractor> interactorProvider;

  public OperationsModule_ViewModelFactory(OperationsModule module,
      Provider<OperationsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The result is typed only as ViewModel, so its concrete class is whatever the module's
    // viewModel method returns.
    return viewModel(module, interactorProvider.get());
  }

  public static OperationsModule_ViewModelFactory create(OperationsModule module,
      Provider<OperationsInteractor> interactorProvider) {
    return new OperationsModule_ViewModelFactory(module, interactorProvider);
  }

  public static ViewModel viewModel(OperationsModule instance, OperationsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor));
  }
}
