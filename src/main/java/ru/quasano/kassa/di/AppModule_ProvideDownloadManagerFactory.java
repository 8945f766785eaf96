/*
 * Supplies the platform DownloadManager. Each get() takes an Application from its provider and
 * passes it with the stored AppModule to the static provideDownloadManager. That method calls
 * AppModule.provideDownloadManager and rejects null.
 */
package ru.quasano.kassa.di;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  /**
   * Takes the Application itself rather than a generic Context, so the module method receives the
   * application-wide instance.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideDownloadManagerFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module, appProvider.get());
  }

  public static AppModule_ProvideDownloadManagerFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDownloadManagerFactory(module, appProvider);
  }

  public static DownloadManager provideDownloadManager(AppModule instance, Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing system service surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(app));
  }
}
