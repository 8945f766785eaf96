/*
 * Supplies a FiscalRefundCreationInteractor by gathering five repositories (cached payment
 * details, refund creation, capabilities, shops debt and counterparties) and passing them to
 * FiscalRefundModule's fiscalRefundCreationInteractor$app_release method. The constructor and
 * create() only store providers, and nothing is resolved until get(). get() then resolves every
 * provider in declared order and routes the results through the static helper. That helper rejects
 * a null result from the module with a NullPointerException.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.di;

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
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractor;

public final class FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory implements Factory<FiscalRefundCreationInteractor> {
  private final FiscalRefundModule module;

  /**
   * Typed as a CachingRepository parameterised with Response<PaymentDetailsDomain> and
   * PaymentsParams. Dagger matches bindings by the full generic type, so a binding with different
   * type arguments would not satisfy this provider.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider;

  /**
   * Named createRefundRepository here but typed as the RefundCreationRepository interface, so the
   * module receives whichever binding the graph supplies for that interface.
   */
  private final Provider<RefundCreationRepository> createRefundRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<ShopsDebtRepository> shopsDebtRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory(
      FiscalRefundModule module,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<RefundCreationRepository> createRefundRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ShopsDebtRepository> shopsDebtRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.paymentDetailsRepositoryProvider = paymentDetailsRepositoryProvider;
    this.createRefundRepositoryProvider = createRefundRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.shopsDebtRepositoryProvider = shopsDebtRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public FiscalRefundCreationInteractor get() {
    // Five provider lookups run on every call, in this order: payment details, refund creation,
    // capabilities, shops debt, counterparties. If one throws, the later lookups are not reached
    // and the module is not called.
    return fiscalRefundCreationInteractor$app_release(module, paymentDetailsRepositoryProvider.get(), createRefundRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), shopsDebtRepositoryProvider.get(), counterpartiesRepositoryProvider.get());
  }

  public static FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory create(
      FiscalRefundModule module,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<RefundCreationRepository> createRefundRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<ShopsDebtRepository> shopsDebtRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory(module, paymentDetailsRepositoryProvider, createRefundRepositoryProvider, capabilitiesRepositoryProvider, shopsDebtRepositoryProvider, counterpartiesRepositoryProvider);
  }

  /**
   * Can be called directly with already-built repositories, bypassing the providers. Arguments are
   * positional, so their order must match the module method's signature.
   */
  public static FiscalRefundCreationInteractor fiscalRefundCreationInteractor$app_release(
      FiscalRefundModule instance,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> paymentDetailsRepository,
      RefundCreationRepository createRefundRepository,
      CapabilitiesRepository capabilitiesRepository, ShopsDebtRepository shopsDebtRepository,
      CounterpartiesRepository counterpartiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.fiscalRefundCreationInteractor$app_release(paymentDetailsRepository, createRefundRepository, capabilitiesRepository, shopsDebtRepository, counterpartiesRepository));
  }
}
