/*
 * Exposes an AppUpdateRepositoryImpl under the AppUpdateRepository interface type. get() takes the
 * implementation from its provider and passes it through
 * AppModule.provideAppUpdateRepository$app_release, whose result it returns. The static method is
 * the single route for both get() and direct callers, and it throws a NullPointerException if the
 * module returns null.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;

public final class AppModule_ProvideAppUpdateRepository$app_releaseFactory implements Factory<AppUpdateRepository> {
  private final AppModule module;

  private final Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

  public AppModule_ProvideAppUpdateRepository$app_releaseFactory(AppModule module,
      Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider) {
    this.module = module;
    this.appUpdateRepositoryImplProvider = appUpdateRepositoryImplProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // The implementation's lifetime is decided by its own provider; this factory adds no caching
    // on top.
    return provideAppUpdateRepository$app_release(module, appUpdateRepositoryImplProvider.get());
  }

  public static AppModule_ProvideAppUpdateRepository$app_releaseFactory create(AppModule module,
      Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider) {
    return new AppModule_ProvideAppUpdateRepository$app_releaseFactory(module, appUpdateRepositoryImplProvider);
  }

  public static AppUpdateRepository provideAppUpdateRepository$app_release(AppModule instance,
      AppUpdateRepositoryImpl appUpdateRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateRepository$app_release(appUpdateRepositoryImpl));
  }
}
