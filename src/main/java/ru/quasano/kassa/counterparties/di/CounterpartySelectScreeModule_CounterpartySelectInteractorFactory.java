/*
 * Supplies a CounterpartySelectInteractor by delegating construction to
 * CounterpartySelectScreeModule.counterpartySelectInteractor. The constructor and create only
 * store the module and the two providers, and no value is resolved at that point. On each get()
 * call, the code asks the counterparties provider and the profile caching-repository provider for
 * their values. It then passes them, with the stored module, to the static helper, which rejects a
 * null result.
 */
package ru.quasano.kassa.counterparties.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.model.ProfileInfo;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor;

public final class CounterpartySelectScreeModule_CounterpartySelectInteractorFactory implements Factory<CounterpartySelectInteractor> {
  private final CounterpartySelectScreeModule module;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider;

  public CounterpartySelectScreeModule_CounterpartySelectInteractorFactory(
      CounterpartySelectScreeModule module,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider) {
    this.module = module;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CounterpartySelectInteractor get() {
    return counterpartySelectInteractor(module, counterpartiesRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Returns a new factory without touching either provider, so building the graph does no
   * repository lookups.
   */
  public static CounterpartySelectScreeModule_CounterpartySelectInteractorFactory create(
      CounterpartySelectScreeModule module,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider) {
    return new CounterpartySelectScreeModule_CounterpartySelectInteractorFactory(module, counterpartiesRepositoryProvider, profileRepositoryProvider);
  }

  public static CounterpartySelectInteractor counterpartySelectInteractor(
      CounterpartySelectScreeModule instance, CounterpartiesRepository counterpartiesRepository,
      CachingRepository<Response<ProfileInfo>, String> profileRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers never receive a null interactor. Nothing is cached here, so each call returns
    // whatever the module builds at that moment.
    return Preconditions.checkNotNullFromProvides(instance.counterpartySelectInteractor(counterpartiesRepository, profileRepository));
  }
}
