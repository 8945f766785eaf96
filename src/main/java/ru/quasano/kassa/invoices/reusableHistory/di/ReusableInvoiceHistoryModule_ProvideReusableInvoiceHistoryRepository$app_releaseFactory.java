/*
 * Supplies the PaymentRepository binding by calling ReusableInvoiceHistoryModule's provide method
 * with a MockRepository and a ReusableInvoiceHistoryRepository. get resolves both providers, then
 * the static helper calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides. That check throws NullPointerException if the module
 * returns null.
 */
package ru.quasano.kassa.invoices.reusableHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository;
import ru.quasano.kassa.invoices.reusableHistory.repository.ReusableInvoiceHistoryRepository;

public final class ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory implements Factory<PaymentRepository> {
  /**
   * Held as a plain instance, not a Provider, so every get call goes to the same module object.
   */
  private final ReusableInvoiceHistoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ReusableInvoiceHistoryRepository> reusableInvoiceHistoryRepositoryProvider;

  public ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory(
      ReusableInvoiceHistoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ReusableInvoiceHistoryRepository> reusableInvoiceHistoryRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.reusableInvoiceHistoryRepositoryProvider = reusableInvoiceHistoryRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // Both dependencies are resolved before the module is called. If either provider fails, the
    // module is never reached and no repository is produced.
    return provideReusableInvoiceHistoryRepository$app_release(module, mockRepositoryProvider.get(), reusableInvoiceHistoryRepositoryProvider.get());
  }

  public static ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory create(
      ReusableInvoiceHistoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ReusableInvoiceHistoryRepository> reusableInvoiceHistoryRepositoryProvider) {
    return new ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory(module, mockRepositoryProvider, reusableInvoiceHistoryRepositoryProvider);
  }

  /**
   * Callers can pass the module and both dependencies directly, without providers. The module's
   * provide method must be reachable from this package.
   */
  public static PaymentRepository provideReusableInvoiceHistoryRepository$app_release(
      ReusableInvoiceHistoryModule instance, MockRepository mockRepository,
      ReusableInvoiceHistoryRepository reusableInvoiceHistoryRepository) {
    // Wrapping the module's return value means a null repository fails here, at the point of
    // provision, instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideReusableInvoiceHistoryRepository$app_release(mockRepository, reusableInvoiceHistoryRepository));
  }
}
