/*
 * Supplies a PaymentRefundDetailsIdRepository by calling the module's no-argument
 * providePaymentRefundDetailsIdRepository on every get(), with no other dependencies.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundDetailsIdRepository;

public final class PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory implements Factory<PaymentRefundDetailsIdRepository> {
  private final PaymentRefundRepositoryModule module;

  public PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory(
      PaymentRefundRepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentRefundDetailsIdRepository get() {
    return providePaymentRefundDetailsIdRepository(module);
  }

  public static PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory create(
      PaymentRefundRepositoryModule module) {
    return new PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory(module);
  }

  public static PaymentRefundDetailsIdRepository providePaymentRefundDetailsIdRepository(
      PaymentRefundRepositoryModule instance) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRefundDetailsIdRepository());
  }
}
