/*
 * Supplies DefaultErrorHandler to the dependency graph. Each get() resolves a Context and then an
 * AuthHandler and passes them, with the stored AppModule, to the static
 * provideDefaultErrorHandler$app_release. That method calls the module method of the same name and
 * rejects null. The constructor only stores references, so the AuthHandler is not obtained until
 * get() runs.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;

public final class AppModule_ProvideDefaultErrorHandler$app_releaseFactory implements Factory<DefaultErrorHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read again on every get(), so each error handler is built from whatever the provider returns
   * at that moment.
   */
  private final Provider<AuthHandler> authHandlerProvider;

  public AppModule_ProvideDefaultErrorHandler$app_releaseFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthHandler> authHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public DefaultErrorHandler get() {
    // The context is resolved before the auth handler; if either provider throws, the module is
    // never called.
    return provideDefaultErrorHandler$app_release(module, contextProvider.get(), authHandlerProvider.get());
  }

  public static AppModule_ProvideDefaultErrorHandler$app_releaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthHandler> authHandlerProvider) {
    return new AppModule_ProvideDefaultErrorHandler$app_releaseFactory(module, contextProvider, authHandlerProvider);
  }

  /**
   * Static so that callers holding the context and auth handler can build one directly; a null
   * result becomes NullPointerException.
   */
  public static DefaultErrorHandler provideDefaultErrorHandler$app_release(AppModule instance, Context context, AuthHandler authHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultErrorHandler$app_release(context, authHandler));
  }
}
