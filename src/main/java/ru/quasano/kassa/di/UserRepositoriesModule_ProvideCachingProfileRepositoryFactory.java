/*
 * Supplies a CachingRepository<Response<ProfileInfo>, String> built by UserRepositoriesModule from
 * a ProfileContract.Repository and a CachingSettingsRepository. Both are read from providers on
 * every get(), profile repository first. The module's result is null-checked before it is
 * returned.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.model.ProfileInfo;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.profile.ProfileContract;

public final class UserRepositoriesModule_ProvideCachingProfileRepositoryFactory implements Factory<CachingRepository<Response<ProfileInfo>, String>> {
  private final UserRepositoriesModule module;

  /**
   * Typed to the nested Repository interface of ProfileContract, so any binding of that interface
   * serves as the source handed to the module.
   */
  private final Provider<ProfileContract.Repository> profileRepositoryProvider;

  private final Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider;

  public UserRepositoriesModule_ProvideCachingProfileRepositoryFactory(UserRepositoriesModule module, Provider<ProfileContract.Repository> profileRepositoryProvider, Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.cachingSettingsRepositoryProvider = cachingSettingsRepositoryProvider;
  }

  @Override
  public CachingRepository<Response<ProfileInfo>, String> get() {
    // The factory caches nothing itself; each call re-runs the module method with freshly resolved
    // inputs.
    return provideCachingProfileRepository(module, profileRepositoryProvider.get(), cachingSettingsRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideCachingProfileRepositoryFactory create(UserRepositoriesModule module, Provider<ProfileContract.Repository> profileRepositoryProvider, Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    return new UserRepositoriesModule_ProvideCachingProfileRepositoryFactory(module, profileRepositoryProvider, cachingSettingsRepositoryProvider);
  }

  /**
   * Static form for callers with both inputs. A null from the module raises NullPointerException.
   */
  public static CachingRepository<Response<ProfileInfo>, String> provideCachingProfileRepository(UserRepositoriesModule instance, ProfileContract.Repository profileRepository, CachingSettingsRepository cachingSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingProfileRepository(profileRepository, cachingSettingsRepository));
  }
}
