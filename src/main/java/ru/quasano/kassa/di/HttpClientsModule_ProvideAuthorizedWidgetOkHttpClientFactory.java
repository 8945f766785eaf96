/*
 * Supplies the OkHttpClient that HttpClientsModule builds from a Context, a UserAgent and a
 * WidgetAuxTokenRepository, through Dagger's Factory interface. The get method pulls each
 * dependency from its Provider at call time and passes all three to the module. The static
 * provideAuthorizedWidgetOkHttpClient does the same work for a caller that already holds the
 * values. Both routes refuse a null result from the module.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

public final class HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpClientsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<UserAgent> userAgentProvider;
    private final Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

    public HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory(HttpClientsModule httpClientsModule, Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider, Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider) {
        this.module = httpClientsModule;
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.widgetAuxTokenRepositoryProvider = widgetAuxTokenRepositoryProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates the arguments left to right, so the context, user agent and token
        // repository providers are asked in that order. Every call repeats all three lookups and
        // calls the module again, so nothing is cached here. If the module returns null,
        // checkNotNullFromProvides throws a NullPointerException instead of letting null be
        // injected.
        return Preconditions.checkNotNullFromProvides(this.module.provideAuthorizedWidgetOkHttpClient(this.contextProvider.get(), this.userAgentProvider.get(), this.widgetAuxTokenRepositoryProvider.get()));
    }

    public static HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory create(HttpClientsModule httpClientsModule, Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider, Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider) {
        return new HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory(httpClientsModule, contextProvider, userAgentProvider, widgetAuxTokenRepositoryProvider);
    }

    /**
     * Skips the providers and calls the module directly with the given objects, applying the same
     * null check as get.
     */
    public static OkHttpClient provideAuthorizedWidgetOkHttpClient(HttpClientsModule httpClientsModule, Context context, UserAgent userAgent, WidgetAuxTokenRepository widgetAuxTokenRepository) {
        return Preconditions.checkNotNullFromProvides(httpClientsModule.provideAuthorizedWidgetOkHttpClient(context, userAgent, widgetAuxTokenRepository));
    }
}
