/*
 * Supplies AppUpdateRepositoryImpl for injection by calling its constructor directly, with no
 * module involved. Each get resolves the API, storage and dispatcher providers in that order and
 * passes the values to newInstance.
 */
package ru.quasano.kassa.appUpdate.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.appUpdate.api.AppUpdateApi;

public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  private final Provider<AppUpdateApi> appUpdateApiProvider;

  private final Provider<AppUpdateStorage> appUpdateStorageProvider;

  /**
   * Holds the dispatcher passed to the repository as ioDispatcher; which dispatcher arrives is
   * decided by whoever supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppUpdateRepositoryImpl_Factory(Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appUpdateApiProvider = appUpdateApiProvider;
    this.appUpdateStorageProvider = appUpdateStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    return newInstance(appUpdateApiProvider.get(), appUpdateStorageProvider.get(), ioDispatcherProvider.get());
  }

  public static AppUpdateRepositoryImpl_Factory create(
      Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppUpdateRepositoryImpl_Factory(appUpdateApiProvider, appUpdateStorageProvider, ioDispatcherProvider);
  }

  /**
   * Unlike the module-backed factories, no null check wraps the result, since a constructor call
   * cannot return null; argument order must match the AppUpdateRepositoryImpl constructor.
   */
  public static AppUpdateRepositoryImpl newInstance(AppUpdateApi appUpdateApi,
      AppUpdateStorage appUpdateStorage, CoroutineDispatcher ioDispatcher) {
    return new AppUpdateRepositoryImpl(appUpdateApi, appUpdateStorage, ioDispatcher);
  }
}
