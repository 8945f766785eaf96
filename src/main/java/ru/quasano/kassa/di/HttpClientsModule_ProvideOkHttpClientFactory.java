/*
 * Exposes HttpClientsModule.provideOkHttpClient, which takes a Context and a UserAgent, as a
 * Dagger Factory of OkHttpClient. The get method resolves both dependencies from their providers
 * on every call. The static method takes them directly. Both routes throw on a null client.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.UserAgent;

public final class HttpClientsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;
    private final HttpClientsModule module;
    private final Provider<UserAgent> userAgentProvider;

    public HttpClientsModule_ProvideOkHttpClientFactory(HttpClientsModule httpClientsModule, Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider) {
        this.module = httpClientsModule;
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public OkHttpClient get() {
        // The context is fetched before the user agent, matching the module's parameter order.
        // Nothing is stored between calls, so each get produces whatever a fresh module call
        // returns.
        return Preconditions.checkNotNullFromProvides(this.module.provideOkHttpClient(this.contextProvider.get(), this.userAgentProvider.get()));
    }

    public static HttpClientsModule_ProvideOkHttpClientFactory create(HttpClientsModule httpClientsModule, Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider) {
        return new HttpClientsModule_ProvideOkHttpClientFactory(httpClientsModule, contextProvider, userAgentProvider);
    }

    /**
     * Lets a caller that already has the Context and UserAgent get the same null-checked result
     * without building a factory.
     */
    public static OkHttpClient provideOkHttpClient(HttpClientsModule httpClientsModule, Context context, UserAgent userAgent) {
        return Preconditions.checkNotNullFromProvides(httpClientsModule.provideOkHttpClient(context, userAgent));
    }
}
