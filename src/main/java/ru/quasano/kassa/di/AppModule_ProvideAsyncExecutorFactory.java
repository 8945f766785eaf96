/*
 * Provides an Executor of the app's own core.arch type, not java.util.concurrent's, from
 * AppModule.provideAsyncExecutor. There are no inputs, so get() just calls the static method with
 * the stored module.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.core.arch.Executor;

public final class AppModule_ProvideAsyncExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideAsyncExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideAsyncExecutor(module);
  }

  public static AppModule_ProvideAsyncExecutorFactory create(AppModule module) {
    return new AppModule_ProvideAsyncExecutorFactory(module);
  }

  public static Executor provideAsyncExecutor(AppModule instance) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncExecutor());
  }
}
