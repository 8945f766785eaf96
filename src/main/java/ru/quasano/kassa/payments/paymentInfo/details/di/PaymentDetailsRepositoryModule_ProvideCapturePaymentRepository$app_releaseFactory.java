/*
 * Supplies the CapturePaymentRepository binding. On each get() it resolves both a MockRepository
 * and an ApiCapturePaymentRepository and passes both to the module's
 * provideCapturePaymentRepository$app_release. That method's result becomes the binding once it
 * passes a null check.
 */
package ru.quasano.kassa.payments.paymentInfo.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.ApiCapturePaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository;

public final class PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory implements Factory<CapturePaymentRepository> {
  private final PaymentDetailsRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiCapturePaymentRepository> apiCapturePaymentRepositoryProvider;

  public PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory(
      PaymentDetailsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCapturePaymentRepository> apiCapturePaymentRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiCapturePaymentRepositoryProvider = apiCapturePaymentRepositoryProvider;
  }

  @Override
  public CapturePaymentRepository get() {
    // Creates both repositories on every call, before the module method runs, whichever one the
    // module then uses. A failure in either provider aborts the call.
    return provideCapturePaymentRepository$app_release(module, mockRepositoryProvider.get(), apiCapturePaymentRepositoryProvider.get());
  }

  /**
   * Static wiring entry point that forwards its arguments unchanged to the constructor.
   */
  public static PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory create(
      PaymentDetailsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCapturePaymentRepository> apiCapturePaymentRepositoryProvider) {
    return new PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory(module, mockRepositoryProvider, apiCapturePaymentRepositoryProvider);
  }

  /**
   * The $app_release suffix is part of the module method's name and must match it exactly.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no null
   * repository reaches its users.
   */
  public static CapturePaymentRepository provideCapturePaymentRepository$app_release(
      PaymentDetailsRepositoryModule instance, MockRepository mockRepository,
      ApiCapturePaymentRepository apiCapturePaymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCapturePaymentRepository$app_release(mockRepository, apiCapturePaymentRepository));
  }
}
