/*
 * Produces a ViewModel for Dagger from AnalyticsSettingsModule.viewModel, giving it a Reporter and
 * an AnalyticsSettingsInteractor fetched from their providers on each get() call. The binding is
 * declared as the base ViewModel type, so anything that consumes it sees only that type.
 */
package ru.quasano.kassa.analytics.settings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractor;
import ru.quasano.kassa.core.metrica.Reporter;

public final class AnalyticsSettingsModule_ViewModelFactory implements Factory<ViewModel> {
  private final AnalyticsSettingsModule module;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AnalyticsSettingsInteractor> analyticsSettingsInteractorProvider;

  public AnalyticsSettingsModule_ViewModelFactory(AnalyticsSettingsModule module,
      Provider<Reporter> reporterProvider,
      Provider<AnalyticsSettingsInteractor> analyticsSettingsInteractorProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.analyticsSettingsInteractorProvider = analyticsSettingsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are resolved anew here, so each ViewModel receives whatever instances their
    // scoping yields at that moment.
    return viewModel(module, reporterProvider.get(), analyticsSettingsInteractorProvider.get());
  }

  public static AnalyticsSettingsModule_ViewModelFactory create(AnalyticsSettingsModule module,
      Provider<Reporter> reporterProvider,
      Provider<AnalyticsSettingsInteractor> analyticsSettingsInteractorProvider) {
    return new AnalyticsSettingsModule_ViewModelFactory(module, reporterProvider, analyticsSettingsInteractorProvider);
  }

  public static ViewModel viewModel(AnalyticsSettingsModule instance, Reporter reporter,
      AnalyticsSettingsInteractor analyticsSettingsInteractor) {
    // A null ViewModel from the module method is rejected with a NullPointerException instead of
    // being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(reporter, analyticsSettingsInteractor));
  }
}
