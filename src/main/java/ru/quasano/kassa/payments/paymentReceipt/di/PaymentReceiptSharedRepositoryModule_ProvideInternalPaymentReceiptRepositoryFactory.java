/*
 * Hands out the internal payment receipt repository from the shared repository module; get and the
 * static helper both call the module's provider method with no other inputs, and the result is
 * checked for null before it is returned.
 */
package ru.quasano.kassa.payments.paymentReceipt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository;

public final class PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory implements Factory<PaymentReceiptRepository> {
  private final PaymentReceiptSharedRepositoryModule module;

  public PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory(
      PaymentReceiptSharedRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentReceiptRepository get() {
    // Calls the module again on each get, so sharing one repository between screens depends on the
    // module or an outer scope.
    return provideInternalPaymentReceiptRepository(module);
  }

  public static PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory create(
      PaymentReceiptSharedRepositoryModule module) {
    return new PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory(module);
  }

  public static PaymentReceiptRepository provideInternalPaymentReceiptRepository(
      PaymentReceiptSharedRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternalPaymentReceiptRepository());
  }
}
