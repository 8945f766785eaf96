/*
 * Supplies a CoroutineDispatcher from AppModule.provideDispatcherIO$app_release, with no other
 * dependencies. Each get() calls the module anew through the static helper.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideDispatcherIO$app_releaseFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvideDispatcherIO$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcherIO$app_release(module);
  }

  public static AppModule_ProvideDispatcherIO$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideDispatcherIO$app_releaseFactory(module);
  }

  public static CoroutineDispatcher provideDispatcherIO$app_release(AppModule instance) {
    // The module's dispatcher is returned as is; a null becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherIO$app_release());
  }
}
