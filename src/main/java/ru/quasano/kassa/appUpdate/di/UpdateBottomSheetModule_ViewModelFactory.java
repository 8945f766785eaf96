/*
 * Supplies the update bottom sheet's ViewModel by passing an AppUpdateInteractor from its provider
 * to UpdateBottomSheetModule.viewModel on each get, typed only as the base ViewModel.
 */
package ru.quasano.kassa.appUpdate.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractor;

public final class UpdateBottomSheetModule_ViewModelFactory implements Factory<ViewModel> {
  private final UpdateBottomSheetModule module;

  private final Provider<AppUpdateInteractor> interactorProvider;

  public UpdateBottomSheetModule_ViewModelFactory(UpdateBottomSheetModule module,
      Provider<AppUpdateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, interactorProvider.get());
  }

  public static UpdateBottomSheetModule_ViewModelFactory create(UpdateBottomSheetModule module,
      Provider<AppUpdateInteractor> interactorProvider) {
    return new UpdateBottomSheetModule_ViewModelFactory(module, interactorProvider);
  }

  /**
   * Callers receive the plain androidx ViewModel type and must cast to reach anything specific; a
   * null from the module ends in a NullPointerException from checkNotNullFromProvides.
   */
  public static ViewModel viewModel(UpdateBottomSheetModule instance,
      AppUpdateInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor));
  }
}
