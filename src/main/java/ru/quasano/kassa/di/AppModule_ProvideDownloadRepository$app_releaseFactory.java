/*
 * Supplies DownloadRepository to the dependency graph. Each get() resolves a Context, an
 * AppUpdateStorage and a DownloadManager in that order and passes them, with the stored AppModule,
 * to the static provideDownloadRepository$app_release. That method calls the module method of the
 * same name and rejects a null result. Every get() builds through the module again, and this class
 * keeps nothing between calls.
 */
package ru.quasano.kassa.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;

public final class AppModule_ProvideDownloadRepository$app_releaseFactory implements Factory<DownloadRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUpdateStorage> appUpdateStorageProvider;

  /**
   * Resolved only inside get(), so building this factory does not require the DownloadManager to
   * exist yet.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public AppModule_ProvideDownloadRepository$app_releaseFactory(AppModule module, Provider<Context> contextProvider, Provider<AppUpdateStorage> appUpdateStorageProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUpdateStorageProvider = appUpdateStorageProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadRepository get() {
    // Arguments are evaluated left to right before the module call, so a failure in the storage or
    // download-manager provider stops construction with nothing built.
    return provideDownloadRepository$app_release(module, contextProvider.get(), appUpdateStorageProvider.get(), downloadManagerProvider.get());
  }

  public static AppModule_ProvideDownloadRepository$app_releaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppUpdateStorage> appUpdateStorageProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new AppModule_ProvideDownloadRepository$app_releaseFactory(module, contextProvider, appUpdateStorageProvider, downloadManagerProvider);
  }

  /**
   * Static so that callers holding the three values can build the repository directly; a null from
   * the module becomes NullPointerException.
   */
  public static DownloadRepository provideDownloadRepository$app_release(AppModule instance, Context context, AppUpdateStorage appUpdateStorage, DownloadManager downloadManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepository$app_release(context, appUpdateStorage, downloadManager));
  }
}
