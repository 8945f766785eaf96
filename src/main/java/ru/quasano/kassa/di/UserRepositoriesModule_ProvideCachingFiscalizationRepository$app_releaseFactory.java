/*
 * Produces a CachingRepository<Response<Boolean>, String> by giving UserRepositoriesModule a
 * CurrentShopFiscalizationRepository and a CachingSettingsRepository. On each get() both are
 * resolved from providers, fiscalization repository first. The module builds the result from them,
 * and then the non-null check runs.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository;

/**
 * The generic arguments must match the module method's declared return type exactly, since get()
 * returns that value without any cast.
 */
public final class UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory implements Factory<CachingRepository<Response<Boolean>, String>> {
  private final UserRepositoriesModule module;

  private final Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider;

  /**
   * The profile caching factory takes the same CachingSettingsRepository type.
   */
  private final Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider;

  public UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory(UserRepositoriesModule module, Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider, Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    this.module = module;
    this.currentShopFiscalizationRepositoryProvider = currentShopFiscalizationRepositoryProvider;
    this.cachingSettingsRepositoryProvider = cachingSettingsRepositoryProvider;
  }

  @Override
  public CachingRepository<Response<Boolean>, String> get() {
    // No CachingRepository is held here. Each call asks the module again, so this factory keeps no
    // cached state of its own.
    return provideCachingFiscalizationRepository$app_release(module, currentShopFiscalizationRepositoryProvider.get(), cachingSettingsRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider, Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    return new UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory(module, currentShopFiscalizationRepositoryProvider, cachingSettingsRepositoryProvider);
  }

  /**
   * Static path with resolved inputs. A null from the module throws NullPointerException.
   */
  public static CachingRepository<Response<Boolean>, String> provideCachingFiscalizationRepository$app_release(UserRepositoriesModule instance, CurrentShopFiscalizationRepository currentShopFiscalizationRepository, CachingSettingsRepository cachingSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingFiscalizationRepository$app_release(currentShopFiscalizationRepository, cachingSettingsRepository));
  }
}
