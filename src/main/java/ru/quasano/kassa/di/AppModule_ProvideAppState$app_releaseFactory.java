/*
 * Supplies the AppState object by calling AppModule.provideAppState$app_release, which needs no
 * inputs; get() routes through the static method.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.AppState;

public final class AppModule_ProvideAppState$app_releaseFactory implements Factory<AppState> {
  private final AppModule module;

  public AppModule_ProvideAppState$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppState get() {
    return provideAppState$app_release(module);
  }

  public static AppModule_ProvideAppState$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideAppState$app_releaseFactory(module);
  }

  public static AppState provideAppState$app_release(AppModule instance) {
    // This factory caches nothing, so whether callers share one AppState depends on the module
    // method or an outer scope; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppState$app_release());
  }
}
