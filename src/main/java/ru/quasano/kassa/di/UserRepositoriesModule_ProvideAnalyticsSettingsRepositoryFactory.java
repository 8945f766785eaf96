/*
 * Builds the AnalyticsSettingsRepository through UserRepositoriesModule from an Android Context
 * and a CapabilitiesRepository. Each get() resolves the Context and then the capabilities
 * repository from their providers, lets the module combine them, and rejects a null result.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;

public final class UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory implements Factory<AnalyticsSettingsRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider, so the capabilities repository is only obtained when get() runs, not when
   * the factory is constructed.
   */
  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  public UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  @Override
  public AnalyticsSettingsRepository get() {
    // Nothing is retained between calls; the module method runs again every time.
    return provideAnalyticsSettingsRepository(module, contextProvider.get(), capabilitiesRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory create(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    return new UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory(module, contextProvider, capabilitiesRepositoryProvider);
  }

  /**
   * For callers already holding both inputs. A null return throws NullPointerException.
   */
  public static AnalyticsSettingsRepository provideAnalyticsSettingsRepository(UserRepositoriesModule instance, Context context, CapabilitiesRepository capabilitiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSettingsRepository(context, capabilitiesRepository));
  }
}
