/*
 * Provides CounterpartyFailureInteractor to Dagger by calling
 * CounterpartyFailureActivityModule.counterpartyFailureInteractor with a LoadSelectedShopUseCase
 * and a CounterpartiesRepository. The module is held as is, while both dependencies come from
 * providers that get() queries on every call, use case first. The static
 * counterpartyFailureInteractor method forwards to the module and rejects a null result. create()
 * wires the module and the providers together.
 */
package ru.quasano.kassa.rootScreen.blockingFail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor;

public final class CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory implements Factory<CounterpartyFailureInteractor> {
  /**
   * The real construction logic lives in this module; this factory only gathers the arguments for
   * it.
   */
  private final CounterpartyFailureActivityModule module;

  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory(
      CounterpartyFailureActivityModule module,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public CounterpartyFailureInteractor get() {
    // Each call resolves both providers anew and passes their results, with the stored module, to
    // the static helper.
    return counterpartyFailureInteractor(module, loadSelectedShopUseCaseProvider.get(), counterpartiesRepositoryProvider.get());
  }

  public static CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory create(
      CounterpartyFailureActivityModule module,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory(module, loadSelectedShopUseCaseProvider, counterpartiesRepositoryProvider);
  }

  public static CounterpartyFailureInteractor counterpartyFailureInteractor(
      CounterpartyFailureActivityModule instance,
      LoadSelectedShopUseCase loadSelectedShopUseCase,
      CounterpartiesRepository counterpartiesRepository) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.counterpartyFailureInteractor(loadSelectedShopUseCase, counterpartiesRepository));
  }
}
