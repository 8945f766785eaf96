/*
 * Supplies an androidx ViewModel by delegating to CounterpartyFailureActivityModule.viewModel with
 * an AuthHandler, a MockRepository and a CounterpartyFailureInteractor. The result is typed only
 * as ViewModel, so the concrete class is chosen inside the module. get() resolves the three
 * providers in that order on every call. It routes them through the static viewModel method, which
 * rejects a null result.
 */
package ru.quasano.kassa.rootScreen.blockingFail.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor;

public final class CounterpartyFailureActivityModule_ViewModelFactory implements Factory<ViewModel> {
  private final CounterpartyFailureActivityModule module;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * Provides the interactor that is passed to the module's viewModel method. It is resolved on
   * every get(), third after the auth handler and the mock repository.
   */
  private final Provider<CounterpartyFailureInteractor> counterpartyFailureInteractorProvider;

  public CounterpartyFailureActivityModule_ViewModelFactory(
      CounterpartyFailureActivityModule module, Provider<AuthHandler> authHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartyFailureInteractor> counterpartyFailureInteractorProvider) {
    this.module = module;
    this.authHandlerProvider = authHandlerProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.counterpartyFailureInteractorProvider = counterpartyFailureInteractorProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, authHandlerProvider.get(), mockRepositoryProvider.get(), counterpartyFailureInteractorProvider.get());
  }

  public static CounterpartyFailureActivityModule_ViewModelFactory create(
      CounterpartyFailureActivityModule module, Provider<AuthHandler> authHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartyFailureInteractor> counterpartyFailureInteractorProvider) {
    return new CounterpartyFailureActivityModule_ViewModelFactory(module, authHandlerProvider, mockRepositoryProvider, counterpartyFailureInteractorProvider);
  }

  public static ViewModel viewModel(CounterpartyFailureActivityModule instance,
      AuthHandler authHandler, MockRepository mockRepository,
      CounterpartyFailureInteractor counterpartyFailureInteractor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(authHandler, mockRepository, counterpartyFailureInteractor));
  }
}
