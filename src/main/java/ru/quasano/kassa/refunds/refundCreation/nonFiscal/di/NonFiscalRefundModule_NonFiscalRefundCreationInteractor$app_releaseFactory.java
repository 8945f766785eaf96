/*
 * Builds a NonFiscalRefundCreationInteractor by handing five repositories to a
 * NonFiscalRefundModule method and rejecting a null result. The module and five repository
 * providers are stored at construction. get() pulls one value from each provider and passes them,
 * with the module, to the static nonFiscalRefundCreationInteractor$app_release. That method calls
 * the module's method of the same name and checks its result. The static form can also be called
 * directly when the repositories are already at hand.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractor;

public final class NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory implements Factory<NonFiscalRefundCreationInteractor> {
  /**
   * Module instance whose method actually creates the interactor; this class only gathers the
   * arguments and checks the result.
   */
  private final NonFiscalRefundModule module;

  /**
   * Provider of a caching repository typed by Response<PaymentDetailsDomain> and PaymentsParams,
   * whose value is the first argument to the module method.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider;

  private final Provider<RefundCreationRepository> createRefundRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<ShopsDebtRepository> shopsDebtRepositoryProvider;

  public NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory(
      NonFiscalRefundModule module,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<RefundCreationRepository> createRefundRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ShopsDebtRepository> shopsDebtRepositoryProvider) {
    this.module = module;
    this.paymentDetailsRepositoryProvider = paymentDetailsRepositoryProvider;
    this.createRefundRepositoryProvider = createRefundRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.shopsDebtRepositoryProvider = shopsDebtRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns whatever the module builds; this class keeps
   * nothing between calls, so two calls give the same interactor only if the providers and the
   * module method make it so.
   */
  @Override
  public NonFiscalRefundCreationInteractor get() {
    return nonFiscalRefundCreationInteractor$app_release(module, paymentDetailsRepositoryProvider.get(), createRefundRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), shopsDebtRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory create(
      NonFiscalRefundModule module,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<RefundCreationRepository> createRefundRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ShopsDebtRepository> shopsDebtRepositoryProvider) {
    return new NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory(module, paymentDetailsRepositoryProvider, createRefundRepositoryProvider, counterpartiesRepositoryProvider, capabilitiesRepositoryProvider, shopsDebtRepositoryProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so a null interactor never reaches the caller.
   */
  public static NonFiscalRefundCreationInteractor nonFiscalRefundCreationInteractor$app_release(
      NonFiscalRefundModule instance,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> paymentDetailsRepository,
      RefundCreationRepository createRefundRepository,
      CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository, ShopsDebtRepository shopsDebtRepository) {
    return Preconditions.checkNotNullFromProvides(instance.nonFiscalRefundCreationInteractor$app_release(paymentDetailsRepository, createRefundRepository, counterpartiesRepository, capabilitiesRepository, shopsDebtRepository));
  }
}
