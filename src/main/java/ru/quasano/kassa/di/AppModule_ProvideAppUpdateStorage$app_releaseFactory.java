/*
 * Creates the AppUpdateStorage from a Context by calling
 * AppModule.provideAppUpdateStorage$app_release. The static method returns the module's result and
 * raises a NullPointerException on null.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;

public final class AppModule_ProvideAppUpdateStorage$app_releaseFactory implements Factory<AppUpdateStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateStorage$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateStorage get() {
    // The Context is fetched again on every call, so a storage built later gets whatever Context
    // the provider returns at that time.
    return provideAppUpdateStorage$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateStorage$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateStorage$app_releaseFactory(module, contextProvider);
  }

  public static AppUpdateStorage provideAppUpdateStorage$app_release(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateStorage$app_release(context));
  }
}
