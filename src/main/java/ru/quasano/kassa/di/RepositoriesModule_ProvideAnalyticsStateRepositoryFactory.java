/*
 * Supplies an AnalyticsStateRepository that RepositoriesModule builds from a TimeZoneStorage, as a
 * Dagger Factory. The instance get method and the static provideAnalyticsStateRepository both
 * forward to the same module method. Each of them rejects a null result with a
 * NullPointerException.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class RepositoriesModule_ProvideAnalyticsStateRepositoryFactory implements Factory<AnalyticsStateRepository> {
    private final RepositoriesModule module;
    private final Provider<TimeZoneStorage> timeZoneStorageProvider;

    public RepositoriesModule_ProvideAnalyticsStateRepositoryFactory(RepositoriesModule repositoriesModule, Provider<TimeZoneStorage> timeZoneStorageProvider) {
        this.module = repositoriesModule;
        this.timeZoneStorageProvider = timeZoneStorageProvider;
    }

    @Override
    public AnalyticsStateRepository get() {
        // The TimeZoneStorage is fetched from its provider on every call rather than once at
        // construction. As a result, a provider that yields a new object each time gives each
        // repository its own storage.
        return Preconditions.checkNotNullFromProvides(this.module.provideAnalyticsStateRepository(this.timeZoneStorageProvider.get()));
    }

    public static RepositoriesModule_ProvideAnalyticsStateRepositoryFactory create(RepositoriesModule repositoriesModule, Provider<TimeZoneStorage> timeZoneStorageProvider) {
        return new RepositoriesModule_ProvideAnalyticsStateRepositoryFactory(repositoriesModule, timeZoneStorageProvider);
    }

    public static AnalyticsStateRepository provideAnalyticsStateRepository(RepositoriesModule repositoriesModule, TimeZoneStorage timeZoneStorage) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideAnalyticsStateRepository(timeZoneStorage));
    }
}
