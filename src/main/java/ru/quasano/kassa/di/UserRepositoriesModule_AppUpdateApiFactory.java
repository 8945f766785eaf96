/*
 * Supplies an AppUpdateApi that UserRepositoriesModule builds from an OkHttpClient and a
 * CheckoutHostRepository, through a Dagger Factory. The get method resolves both dependencies from
 * providers on each call. The static appUpdateApi forwards objects the caller already holds. Both
 * routes throw on a null result.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.appUpdate.api.AppUpdateApi;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class UserRepositoriesModule_AppUpdateApiFactory implements Factory<AppUpdateApi> {
    private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;
    private final UserRepositoriesModule module;
    /**
     * Three factories in this package produce OkHttpClient: plain, chat and authorized widget.
     * Which client reaches the API is fixed by the provider passed to create, not by anything in
     * this class.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public UserRepositoriesModule_AppUpdateApiFactory(UserRepositoriesModule userRepositoriesModule, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
        this.module = userRepositoriesModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    }

    @Override
    public AppUpdateApi get() {
        // The client is fetched before the host repository. Every call repeats both lookups and
        // the module call, so a new AppUpdateApi may be built each time.
        return Preconditions.checkNotNullFromProvides(this.module.appUpdateApi(this.okHttpClientProvider.get(), this.checkoutHostRepositoryProvider.get()));
    }

    public static UserRepositoriesModule_AppUpdateApiFactory create(UserRepositoriesModule userRepositoriesModule, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
        return new UserRepositoriesModule_AppUpdateApiFactory(userRepositoriesModule, okHttpClientProvider, checkoutHostRepositoryProvider);
    }

    public static AppUpdateApi appUpdateApi(UserRepositoriesModule userRepositoriesModule, OkHttpClient okHttpClient, CheckoutHostRepository checkoutHostRepository) {
        return Preconditions.checkNotNullFromProvides(userRepositoriesModule.appUpdateApi(okHttpClient, checkoutHostRepository));
    }
}
