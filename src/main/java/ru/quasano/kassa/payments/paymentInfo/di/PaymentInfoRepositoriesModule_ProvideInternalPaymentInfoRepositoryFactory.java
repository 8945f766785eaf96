/*
 * Supplies InternalPaymentInfoRepository to Dagger by calling
 * PaymentInfoRepositoriesModule.provideInternalPaymentInfoRepository, which takes no dependencies.
 * The factory stores only the module instance, and get() calls the module anew each time.
 */
package ru.quasano.kassa.payments.paymentInfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.payments.paymentInfo.InternalPaymentInfoRepository;

public final class PaymentInfoRepositoriesModule_ProvideInternalPaymentInfoRepositoryFactory implements Factory<InternalPaymentInfoRepository> {
  private final PaymentInfoRepositoriesModule module;

  public PaymentInfoRepositoriesModule_ProvideInternalPaymentInfoRepositoryFactory(
      PaymentInfoRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public InternalPaymentInfoRepository get() {
    // Any sharing of one repository across calls has to come from the module, since nothing is
    // stored here.
    return provideInternalPaymentInfoRepository(module);
  }

  public static PaymentInfoRepositoriesModule_ProvideInternalPaymentInfoRepositoryFactory create(
      PaymentInfoRepositoriesModule module) {
    return new PaymentInfoRepositoriesModule_ProvideInternalPaymentInfoRepositoryFactory(module);
  }

  public static InternalPaymentInfoRepository provideInternalPaymentInfoRepository(
      PaymentInfoRepositoriesModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalPaymentInfoRepository());
  }
}
