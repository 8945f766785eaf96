/*
 * Supplies a CachingSettingsRepository that
 * RepositoriesModule.provideCachingSettingsRepository$app_release builds from a Context, through a
 * Dagger Factory. The get method resolves the Context on every call. The static method receives it
 * from the caller. Both throw rather than return null.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;

public final class RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory implements Factory<CachingSettingsRepository> {
    private final Provider<Context> contextProvider;
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        this.module = repositoriesModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public CachingSettingsRepository get() {
        // No instance is remembered, so each call can hand back a distinct repository. A null from
        // the module surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(this.module.provideCachingSettingsRepository$app_release(this.contextProvider.get()));
    }

    public static RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory(repositoriesModule, contextProvider);
    }

    public static CachingSettingsRepository provideCachingSettingsRepository$app_release(RepositoriesModule repositoriesModule, Context context) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideCachingSettingsRepository$app_release(context));
    }
}
