/*
 * Supplies an AnalyticsSettingsInteractor to Dagger by resolving a Context and an
 * AnalyticsSettingsRepository from their providers and passing both to
 * AnalyticsSettingsModule.provideAnalyticsSettingsInteractor. The constructor and create only
 * store references. The providers are queried each time get() runs, context first and then
 * repository. A null returned by the module method is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package ru.quasano.kassa.analytics.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractor;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository;

public final class AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory implements Factory<AnalyticsSettingsInteractor> {
  private final AnalyticsSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider;

  public AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory(
      AnalyticsSettingsModule module, Provider<Context> contextProvider,
      Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsSettingsRepositoryProvider = analyticsSettingsRepositoryProvider;
  }

  @Override
  public AnalyticsSettingsInteractor get() {
    return provideAnalyticsSettingsInteractor(module, contextProvider.get(), analyticsSettingsRepositoryProvider.get());
  }

  public static AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory create(
      AnalyticsSettingsModule module, Provider<Context> contextProvider,
      Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider) {
    return new AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory(module, contextProvider, analyticsSettingsRepositoryProvider);
  }

  public static AnalyticsSettingsInteractor provideAnalyticsSettingsInteractor(
      AnalyticsSettingsModule instance, Context context,
      AnalyticsSettingsRepository analyticsSettingsRepository) {
    // This static entry point takes already resolved values and needs no factory instance. A null
    // module instance throws a NullPointerException on the call itself, before the null check is
    // reached.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSettingsInteractor(context, analyticsSettingsRepository));
  }
}
