/*
 * Supplies a MockRepository built by RepositoriesModule.provideMockRepository$app_release from a
 * Context, as a Dagger Factory. The get method resolves the Context per call, and the static
 * method takes it directly. Both throw on a null result.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;

public final class RepositoriesModule_ProvideMockRepository$app_releaseFactory implements Factory<MockRepository> {
    private final Provider<Context> contextProvider;
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideMockRepository$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        this.module = repositoriesModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public MockRepository get() {
        // The Reporter and NotificationTokenRepository factories in this package take a
        // MockRepository provider. When this factory fills that role unscoped, each of their get
        // calls runs this module method again.
        return Preconditions.checkNotNullFromProvides(this.module.provideMockRepository$app_release(this.contextProvider.get()));
    }

    public static RepositoriesModule_ProvideMockRepository$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideMockRepository$app_releaseFactory(repositoriesModule, contextProvider);
    }

    public static MockRepository provideMockRepository$app_release(RepositoriesModule repositoriesModule, Context context) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideMockRepository$app_release(context));
    }
}
