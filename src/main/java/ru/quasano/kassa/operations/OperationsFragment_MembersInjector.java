/*
 * Fills an OperationsFragment's counterparties repository and its ViewModelProvider.Factory from
 * two Dagger providers. injectMembers gets each value and hands it to a static setter that assigns
 * the fragment's field directly, so both fields must be visible within the package. The factory is
 * injected as an object rather than as a built ViewModel, so the fragment decides when to create
 * its view model.
 */
package ru.quasano.kassa.operations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class OperationsFragment_MembersInjector implements MembersInjector<OperationsFragment> {
  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OperationsFragment_MembersInjector(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OperationsFragment> create(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OperationsFragment_MembersInjector(counterpartiesRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OperationsFragment instance) {
    // The repository is set first and the factory second; if the repository provider throws,
    // viewModelFactory stays unset.
    injectCounterpartiesRepository(instance, counterpartiesRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCounterpartiesRepository(OperationsFragment instance,
      CounterpartiesRepository counterpartiesRepository) {
    instance.counterpartiesRepository = counterpartiesRepository;
  }

  public static void injectViewModelFactory(OperationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
