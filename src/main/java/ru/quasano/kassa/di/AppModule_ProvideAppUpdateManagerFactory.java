/*
 * Builds the AppUpdateManager from an AppUpdateStorage and a DownloadRepository, each pulled from
 * its own provider, by calling AppModule.provideAppUpdateManager. The module and both providers
 * are stored once at construction. Each get() resolves the storage first, then the download
 * repository, and delegates to the static provideAppUpdateManager. That static method can also be
 * used with ready values, and it turns a null module result into a NullPointerException.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;

public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<AppUpdateStorage> appUpdateStorageProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public AppModule_ProvideAppUpdateManagerFactory(AppModule module,
      Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.module = module;
    this.appUpdateStorageProvider = appUpdateStorageProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public AppUpdateManager get() {
    // No instance is cached here, so repeated get() calls build a manager each time unless the
    // module method or outer scoping returns a shared one.
    return provideAppUpdateManager(module, appUpdateStorageProvider.get(), downloadRepositoryProvider.get());
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(AppModule module,
      Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(module, appUpdateStorageProvider, downloadRepositoryProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule instance,
      AppUpdateStorage appUpdateStorage, DownloadRepository downloadRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(appUpdateStorage, downloadRepository));
  }
}
