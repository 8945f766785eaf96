/*
 * Produces the authorized OkHttpClient by giving HttpClientsModule a Context, an AuthHandler and a
 * UserAgent. The three are pulled from providers on each get(), in that order. The module's client
 * is checked for null before it is returned, and the factory keeps no client of its own.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.core.auth.AuthHandler;

public final class HttpClientsModule_ProvideAuthorizedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<UserAgent> userAgentProvider;

  public HttpClientsModule_ProvideAuthorizedOkHttpClientFactory(HttpClientsModule module, Provider<Context> contextProvider, Provider<AuthHandler> authHandlerProvider, Provider<UserAgent> userAgentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so repeated get() calls each run the module method anew with freshly
    // resolved dependencies.
    return provideAuthorizedOkHttpClient(module, contextProvider.get(), authHandlerProvider.get(), userAgentProvider.get());
  }

  public static HttpClientsModule_ProvideAuthorizedOkHttpClientFactory create(HttpClientsModule module, Provider<Context> contextProvider, Provider<AuthHandler> authHandlerProvider, Provider<UserAgent> userAgentProvider) {
    return new HttpClientsModule_ProvideAuthorizedOkHttpClientFactory(module, contextProvider, authHandlerProvider, userAgentProvider);
  }

  /**
   * Static path used when the three inputs are already at hand. A null client becomes a
   * NullPointerException.
   */
  public static OkHttpClient provideAuthorizedOkHttpClient(HttpClientsModule instance, Context context, AuthHandler authHandler, UserAgent userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedOkHttpClient(context, authHandler, userAgent));
  }
}
