/*
 * Supplies an AppRateRepository made by RepositoriesModule.provideAppRateRepository$app_release
 * from a Context. The get method fetches the Context per call, and the static method takes one
 * directly. Both check that the module did not return null.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.rate.AppRateRepository;

public final class RepositoriesModule_ProvideAppRateRepository$app_releaseFactory implements Factory<AppRateRepository> {
    private final Provider<Context> contextProvider;
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideAppRateRepository$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        this.module = repositoriesModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppRateRepository get() {
        // Each get runs the module method again, so callers share one AppRateRepository only if
        // this factory is wrapped in a caching provider where it is used.
        return Preconditions.checkNotNullFromProvides(this.module.provideAppRateRepository$app_release(this.contextProvider.get()));
    }

    public static RepositoriesModule_ProvideAppRateRepository$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideAppRateRepository$app_releaseFactory(repositoriesModule, contextProvider);
    }

    public static AppRateRepository provideAppRateRepository$app_release(RepositoriesModule repositoriesModule, Context context) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideAppRateRepository$app_release(context));
    }
}
