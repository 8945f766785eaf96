/*
 * Supplies OperationsSettings from AppModule.provideOperationsSettings, which needs no
 * dependencies. Each get() calls the module again through the static helper.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.operations.OperationsSettings;

public final class AppModule_ProvideOperationsSettingsFactory implements Factory<OperationsSettings> {
  private final AppModule module;

  public AppModule_ProvideOperationsSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OperationsSettings get() {
    return provideOperationsSettings(module);
  }

  public static AppModule_ProvideOperationsSettingsFactory create(AppModule module) {
    return new AppModule_ProvideOperationsSettingsFactory(module);
  }

  public static OperationsSettings provideOperationsSettings(AppModule instance) {
    // A null from the module surfaces here as NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationsSettings());
  }
}
