/*
 * Supplies ReusableInvoiceHistoryInteractor by calling the module's
 * reusableInvoiceHistoryInteractor method with a CounterpartiesRepository and a PaymentRepository.
 * get resolves both providers on each call, and the static helper runs the module method. A null
 * result from the module is rejected by Preconditions.checkNotNullFromProvides with a
 * NullPointerException.
 */
package ru.quasano.kassa.invoices.reusableHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractor;
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository;

public final class ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory implements Factory<ReusableInvoiceHistoryInteractor> {
  /**
   * The same module object serves every get call, so any state inside the module is shared across
   * them.
   */
  private final ReusableInvoiceHistoryModule module;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Despite its field name, this provider is typed PaymentRepository, the same type the repository
   * factory in this package returns. Whatever is bound to PaymentRepository arrives here.
   */
  private final Provider<PaymentRepository> reusableInvoiceHistoryRepositoryProvider;

  public ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory(
      ReusableInvoiceHistoryModule module,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<PaymentRepository> reusableInvoiceHistoryRepositoryProvider) {
    this.module = module;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.reusableInvoiceHistoryRepositoryProvider = reusableInvoiceHistoryRepositoryProvider;
  }

  @Override
  public ReusableInvoiceHistoryInteractor get() {
    // Counterparties are resolved before the payment repository. Both are fetched anew on every
    // call.
    return reusableInvoiceHistoryInteractor(module, counterpartiesRepositoryProvider.get(), reusableInvoiceHistoryRepositoryProvider.get());
  }

  public static ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory create(
      ReusableInvoiceHistoryModule module,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<PaymentRepository> reusableInvoiceHistoryRepositoryProvider) {
    return new ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory(module, counterpartiesRepositoryProvider, reusableInvoiceHistoryRepositoryProvider);
  }

  /**
   * Callers can pass ready dependencies here to build an interactor without providers, and still
   * get the same null check on the result.
   */
  public static ReusableInvoiceHistoryInteractor reusableInvoiceHistoryInteractor(
      ReusableInvoiceHistoryModule instance, CounterpartiesRepository counterpartiesRepository,
      PaymentRepository reusableInvoiceHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(instance.reusableInvoiceHistoryInteractor(counterpartiesRepository, reusableInvoiceHistoryRepository));
  }
}
