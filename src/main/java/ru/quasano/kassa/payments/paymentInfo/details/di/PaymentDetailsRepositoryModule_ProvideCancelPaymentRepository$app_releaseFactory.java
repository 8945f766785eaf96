/*
 * Supplies the CancelPaymentRepository binding. On each get() it resolves both a MockRepository
 * and an ApiCancelPaymentRepository and passes both to the module's
 * provideCancelPaymentRepository$app_release. That method's result becomes the binding once it
 * passes a null check.
 */
package ru.quasano.kassa.payments.paymentInfo.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.ApiCancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository;

public final class PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory implements Factory<CancelPaymentRepository> {
  private final PaymentDetailsRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiCancelPaymentRepository> apiCancelPaymentRepositoryProvider;

  public PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory(
      PaymentDetailsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCancelPaymentRepository> apiCancelPaymentRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiCancelPaymentRepositoryProvider = apiCancelPaymentRepositoryProvider;
  }

  @Override
  public CancelPaymentRepository get() {
    // Creates both repositories on every call, before the module method runs, whichever one the
    // module then uses. A failure in either provider aborts the call.
    return provideCancelPaymentRepository$app_release(module, mockRepositoryProvider.get(), apiCancelPaymentRepositoryProvider.get());
  }

  /**
   * Static wiring entry point that forwards its arguments unchanged to the constructor.
   */
  public static PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory create(
      PaymentDetailsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCancelPaymentRepository> apiCancelPaymentRepositoryProvider) {
    return new PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory(module, mockRepositoryProvider, apiCancelPaymentRepositoryProvider);
  }

  /**
   * The $app_release suffix is part of the module method's name and must match it exactly.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static CancelPaymentRepository provideCancelPaymentRepository$app_release(
      PaymentDetailsRepositoryModule instance, MockRepository mockRepository,
      ApiCancelPaymentRepository apiCancelPaymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCancelPaymentRepository$app_release(mockRepository, apiCancelPaymentRepository));
  }
}
