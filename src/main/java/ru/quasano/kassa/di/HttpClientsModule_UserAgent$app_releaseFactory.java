/*
 * Produces the UserAgent that HttpClientsModule.userAgent$app_release derives from a Context,
 * through a Dagger Factory. The get method looks up the Context on each call. The static method
 * accepts it directly, and both fail with NullPointerException if the module returns null.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.UserAgent;

public final class HttpClientsModule_UserAgent$app_releaseFactory implements Factory<UserAgent> {
    private final Provider<Context> contextProvider;
    private final HttpClientsModule module;

    public HttpClientsModule_UserAgent$app_releaseFactory(HttpClientsModule httpClientsModule, Provider<Context> contextProvider) {
        this.module = httpClientsModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserAgent get() {
        // No value is kept, so two calls to get make two separate module calls and may yield
        // distinct UserAgent objects.
        return Preconditions.checkNotNullFromProvides(this.module.userAgent$app_release(this.contextProvider.get()));
    }

    public static HttpClientsModule_UserAgent$app_releaseFactory create(HttpClientsModule httpClientsModule, Provider<Context> contextProvider) {
        return new HttpClientsModule_UserAgent$app_releaseFactory(httpClientsModule, contextProvider);
    }

    public static UserAgent userAgent$app_release(HttpClientsModule httpClientsModule, Context context) {
        return Preconditions.checkNotNullFromProvides(httpClientsModule.userAgent$app_release(context));
    }
}
