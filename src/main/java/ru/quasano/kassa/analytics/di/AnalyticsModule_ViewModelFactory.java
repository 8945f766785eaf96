/*
 * Supplies a ViewModel built by AnalyticsModule.viewModel from an AnalyticsInteractor. get()
 * fetches the interactor from its provider at call time and goes through the static viewModel,
 * which calls the module and rejects a null result. The binding is typed as the base ViewModel
 * class, not a subclass.
 */
package ru.quasano.kassa.analytics.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsInteractor;

public final class AnalyticsModule_ViewModelFactory implements Factory<ViewModel> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public AnalyticsModule_ViewModelFactory(AnalyticsModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is read on each call, so every ViewModel request receives whatever interactor
    // that provider yields.
    return viewModel(module, analyticsInteractorProvider.get());
  }

  public static AnalyticsModule_ViewModelFactory create(AnalyticsModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AnalyticsModule_ViewModelFactory(module, analyticsInteractorProvider);
  }

  public static ViewModel viewModel(AnalyticsModule instance,
      AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(analyticsInteractor));
  }
}
