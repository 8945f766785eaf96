/*
 * Supplies PaymentRefundContract.Repository by passing an Android Context, a MockRepository and an
 * ApiPaymentRefundRepository to PaymentRefundRepositoryModule.providePaymentRefundRepository,
 * which returns the repository to use. get() resolves all three from their providers on every
 * call, before the module method runs, and forwards them with the module to the static
 * providePaymentRefundRepository. That method refuses a null result.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.ApiPaymentRefundRepository;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract;

public final class PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory implements Factory<PaymentRefundContract.Repository> {
  private final PaymentRefundRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * The provider is asked on every get(); whether it returns a shared ApiPaymentRefundRepository
   * or a new one depends on how that provider is set up.
   */
  private final Provider<ApiPaymentRefundRepository> apiPaymentRefundRepositoryProvider;

  public PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory(
      PaymentRefundRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPaymentRefundRepository> apiPaymentRefundRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiPaymentRefundRepositoryProvider = apiPaymentRefundRepositoryProvider;
  }

  @Override
  public PaymentRefundContract.Repository get() {
    return providePaymentRefundRepository(module, contextProvider.get(), mockRepositoryProvider.get(), apiPaymentRefundRepositoryProvider.get());
  }

  public static PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory create(
      PaymentRefundRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPaymentRefundRepository> apiPaymentRefundRepositoryProvider) {
    return new PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory(module, contextProvider, mockRepositoryProvider, apiPaymentRefundRepositoryProvider);
  }

  public static PaymentRefundContract.Repository providePaymentRefundRepository(
      PaymentRefundRepositoryModule instance, Context context, MockRepository mockRepository,
      ApiPaymentRefundRepository apiPaymentRefundRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRefundRepository(context, mockRepository, apiPaymentRefundRepository));
  }
}
