/*
 * Exposes AccessSettingsModule.viewModel as a Dagger factory typed as the base ViewModel class.
 * get pulls an AccessSettingsInteractor from its provider and passes it, with the stored module,
 * to the static viewModel helper.
 */
package ru.quasano.kassa.profile.accessSettings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractor;

public final class AccessSettingsModule_ViewModelFactory implements Factory<ViewModel> {
  private final AccessSettingsModule module;

  private final Provider<AccessSettingsInteractor> accessSettingsInteractorProvider;

  public AccessSettingsModule_ViewModelFactory(AccessSettingsModule module,
      Provider<AccessSettingsInteractor> accessSettingsInteractorProvider) {
    this.module = module;
    this.accessSettingsInteractorProvider = accessSettingsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is looked up again on every call, and the module method decides whether the
    // returned view model is fresh or reused.
    return viewModel(module, accessSettingsInteractorProvider.get());
  }

  public static AccessSettingsModule_ViewModelFactory create(AccessSettingsModule module,
      Provider<AccessSettingsInteractor> accessSettingsInteractorProvider) {
    return new AccessSettingsModule_ViewModelFactory(module, accessSettingsInteractorProvider);
  }

  public static ViewModel viewModel(AccessSettingsModule instance,
      AccessSettingsInteractor accessSettingsInteractor) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(accessSettingsInteractor));
  }
}
