/*
 * Supplies the caching repository for payment details, keyed by PaymentsParams and holding
 * Response<PaymentDetailsDomain> values, through PaymentsModule. The constructor, or create,
 * stores the module and four providers: Context, caching settings, mock data and the API
 * repository. get fetches all four and passes them to the static method of the same name. That
 * method calls the module and rejects a null result. The module receives both the mock source and
 * the API source, so the choice between them is made inside the module.
 */
package ru.quasano.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository;

/**
 * The $app_release suffix is part of the real method name on PaymentsModule, so a rename must
 * change both the module method and every call here.
 */
public final class PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory implements Factory<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> {
  private final PaymentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiPaymentDetailsRepository> apiPaymentDetailsRepositoryProvider;

  public PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory(
      PaymentsModule module, Provider<Context> contextProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPaymentDetailsRepository> apiPaymentDetailsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cachingSettingsRepositoryProvider = cachingSettingsRepositoryProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiPaymentDetailsRepositoryProvider = apiPaymentDetailsRepositoryProvider;
  }

  @Override
  public CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> get() {
    // All four providers are called on every get, even if the module then uses only some of the
    // values, and the arguments are evaluated left to right.
    return providePaymentDetailsParamsRepository$app_release(module, contextProvider.get(), cachingSettingsRepositoryProvider.get(), mockRepositoryProvider.get(), apiPaymentDetailsRepositoryProvider.get());
  }

  public static PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory create(
      PaymentsModule module, Provider<Context> contextProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPaymentDetailsRepository> apiPaymentDetailsRepositoryProvider) {
    return new PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory(module, contextProvider, cachingSettingsRepositoryProvider, mockRepositoryProvider, apiPaymentDetailsRepositoryProvider);
  }

  public static CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> providePaymentDetailsParamsRepository$app_release(
      PaymentsModule instance, Context context,
      CachingSettingsRepository cachingSettingsRepository, MockRepository mockRepository,
      ApiPaymentDetailsRepository apiPaymentDetailsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // non-null repository is guaranteed to every caller of get.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentDetailsParamsRepository$app_release(context, cachingSettingsRepository, mockRepository, apiPaymentDetailsRepository));
  }
}
