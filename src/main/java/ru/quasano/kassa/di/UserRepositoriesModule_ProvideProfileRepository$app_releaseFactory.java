/*
 * Assembles ProfileContract.Repository from five inputs: a Context, a MockRepository, a
 * CounterpartiesRepository, a LoadSelectedShopUseCase and an ApiProfileRepository. All five are
 * handed to the module's provideProfileRepository$app_release. Each get() resolves every provider
 * and then calls the module, so every dependency is obtained even if the module uses only part of
 * them. The static create and provide methods mirror the constructor and get() for callers holding
 * the parts directly.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.profile.ApiProfileRepository;
import ru.quasano.kassa.profile.ProfileContract;

public final class UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory implements Factory<ProfileContract.Repository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<CounterpartiesRepository> shopListRepositoryProvider;

  /**
   * Passed to the module as a resolved use case, not as a provider, so the module receives one
   * instance per get().
   */
  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<ApiProfileRepository> apiProfileRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider, Provider<CounterpartiesRepository> shopListRepositoryProvider, Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider, Provider<ApiProfileRepository> apiProfileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.shopListRepositoryProvider = shopListRepositoryProvider;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.apiProfileRepositoryProvider = apiProfileRepositoryProvider;
  }

  @Override
  public ProfileContract.Repository get() {
    // Providers are called in parameter order, context first and the API profile repository last.
    // An exception from any of them stops the remaining providers and the module call.
    return provideProfileRepository$app_release(module, contextProvider.get(), mockRepositoryProvider.get(), shopListRepositoryProvider.get(), loadSelectedShopUseCaseProvider.get(), apiProfileRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider, Provider<CounterpartiesRepository> shopListRepositoryProvider, Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider, Provider<ApiProfileRepository> apiProfileRepositoryProvider) {
    return new UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory(module, contextProvider, mockRepositoryProvider, shopListRepositoryProvider, loadSelectedShopUseCaseProvider, apiProfileRepositoryProvider);
  }

  public static ProfileContract.Repository provideProfileRepository$app_release(UserRepositoriesModule instance, Context context, MockRepository mockRepository, CounterpartiesRepository shopListRepository, LoadSelectedShopUseCase loadSelectedShopUseCase, ApiProfileRepository apiProfileRepository) {
    // The module's result is checked here, so a null becomes a NullPointerException rather than a
    // missing repository at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository$app_release(context, mockRepository, shopListRepository, loadSelectedShopUseCase, apiProfileRepository));
  }
}
