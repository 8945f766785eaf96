/*
 * Supplies RemoteConfigRepository to the dependency graph. Each get() resolves a MockRepository
 * and an ApiRemoteConfigRepository and passes both, with the stored AppModule, to the static
 * provideRemoteConfigRepository. That method calls the module method and rejects a null result.
 * Both dependencies are built before the module runs, whatever it then does with them.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.repositories.config.ApiRemoteConfigRepository;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;

public final class AppModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final AppModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * Read on every get(), so the API-backed repository is built even on calls where the module's
   * result may not use it.
   */
  private final Provider<ApiRemoteConfigRepository> apiRemoteConfigRepositoryProvider;

  public AppModule_ProvideRemoteConfigRepositoryFactory(AppModule module, Provider<MockRepository> mockRepositoryProvider, Provider<ApiRemoteConfigRepository> apiRemoteConfigRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiRemoteConfigRepositoryProvider = apiRemoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Arguments are resolved left to right, so the mock repository is obtained first; if either
    // provider throws, the module method is never called.
    return provideRemoteConfigRepository(module, mockRepositoryProvider.get(), apiRemoteConfigRepositoryProvider.get());
  }

  public static AppModule_ProvideRemoteConfigRepositoryFactory create(AppModule module, Provider<MockRepository> mockRepositoryProvider, Provider<ApiRemoteConfigRepository> apiRemoteConfigRepositoryProvider) {
    return new AppModule_ProvideRemoteConfigRepositoryFactory(module, mockRepositoryProvider, apiRemoteConfigRepositoryProvider);
  }

  /**
   * Static so that callers holding both repositories can skip the factory;
   * checkNotNullFromProvides turns a null from the module into NullPointerException.
   */
  public static RemoteConfigRepository provideRemoteConfigRepository(AppModule instance, MockRepository mockRepository, ApiRemoteConfigRepository apiRemoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(mockRepository, apiRemoteConfigRepository));
  }
}
