/*
 * Supplies the concrete CounterpartiesRepositoryImpl that RepositoriesModule builds from a
 * Context, an AppDatabase and a ProfileApi. The constructor and create take the providers in that
 * order, and get passes their values to the module in the same order. The static method skips the
 * providers for a caller that already has all three objects. Every route rejects a null result.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.counterparties.AppDatabase;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl;

public final class RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory implements Factory<CounterpartiesRepositoryImpl> {
    /**
     * The fields are declared in a different order from the constructor parameters, so match
     * providers to fields by name, not by position.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Context> contextProvider;
    private final RepositoriesModule module;
    private final Provider<ProfileApi> profileApiProvider;

    public RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ProfileApi> profileApiProvider) {
        this.module = repositoriesModule;
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public CounterpartiesRepositoryImpl get() {
        // Evaluation runs context, then database, then profile API. Each call asks all three
        // providers again and builds a new repository through the module, so nothing here keeps
        // one instance.
        return Preconditions.checkNotNullFromProvides(this.module.provideCounterpartiesRepositoryImpl$app_release(this.contextProvider.get(), this.appDatabaseProvider.get(), this.profileApiProvider.get()));
    }

    public static RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ProfileApi> profileApiProvider) {
        return new RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory(repositoriesModule, contextProvider, appDatabaseProvider, profileApiProvider);
    }

    public static CounterpartiesRepositoryImpl provideCounterpartiesRepositoryImpl$app_release(RepositoriesModule repositoriesModule, Context context, AppDatabase appDatabase, ProfileApi profileApi) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideCounterpartiesRepositoryImpl$app_release(context, appDatabase, profileApi));
    }
}
