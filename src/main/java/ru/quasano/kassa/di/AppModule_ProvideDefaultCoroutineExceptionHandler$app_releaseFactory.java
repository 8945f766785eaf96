/*
 * Supplies a CoroutineExceptionHandler from AppModule's
 * provideDefaultCoroutineExceptionHandler$app_release method, with no other dependencies. Each
 * get() forwards to the static helper, which calls the module and rejects a null result.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory implements Factory<CoroutineExceptionHandler> {
  private final AppModule module;

  public AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineExceptionHandler get() {
    // No instance is stored, so repeated get() calls each ask the module again; sharing is up to
    // the module method.
    return provideDefaultCoroutineExceptionHandler$app_release(module);
  }

  public static AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory(module);
  }

  public static CoroutineExceptionHandler provideDefaultCoroutineExceptionHandler$app_release(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so coroutine
    // scopes never receive a missing handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineExceptionHandler$app_release());
  }
}
