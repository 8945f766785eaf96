/*
 * Supplies Executors by delegating each get() to AppModule.provideExecutors through the static
 * helper. No dependencies are needed and nothing is cached.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.core.arch.Executors;

public final class AppModule_ProvideExecutorsFactory implements Factory<Executors> {
  private final AppModule module;

  public AppModule_ProvideExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executors get() {
    return provideExecutors(module);
  }

  public static AppModule_ProvideExecutorsFactory create(AppModule module) {
    return new AppModule_ProvideExecutorsFactory(module);
  }

  public static Executors provideExecutors(AppModule instance) {
    // A null from the module is turned into NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutors());
  }
}
