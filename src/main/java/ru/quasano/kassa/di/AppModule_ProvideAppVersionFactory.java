/*
 * Supplies the AppVersion value from AppModule.provideAppVersion, which takes no inputs, so only
 * the module is stored and get() delegates straight to the static method.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.core.utils.AppVersion;

public final class AppModule_ProvideAppVersionFactory implements Factory<AppVersion> {
  private final AppModule module;

  public AppModule_ProvideAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppVersion get() {
    return provideAppVersion(module);
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionFactory(module);
  }

  public static AppVersion provideAppVersion(AppModule instance) {
    // A null AppVersion from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
