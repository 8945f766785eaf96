/*
 * Supplies the RefundRepository bound by RefundRepositoryModule by passing a Context, a
 * MockRepository and a RefundsApi to the module's apiRefundsRepository$app_release method. get()
 * resolves all three providers each time it is called and forwards them through the static helper.
 * Callers that already hold the dependencies can use that helper directly. The helper turns a null
 * return from the module into a NullPointerException.
 */
package ru.quasano.kassa.refunds.refund.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.refund.RefundRepository;

public final class RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory implements Factory<RefundRepository> {
  private final RefundRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<RefundsApi> refundsApiProvider;

  /**
   * The constructor only stores providers, and no dependency is resolved until get() runs.
   */
  public RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory(
      RefundRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<RefundsApi> refundsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.refundsApiProvider = refundsApiProvider;
  }

  @Override
  public RefundRepository get() {
    // Providers are resolved in parameter order: context, then mock repository, then API. Each
    // get() performs all three lookups whichever of them the module ends up using.
    return apiRefundsRepository$app_release(module, contextProvider.get(), mockRepositoryProvider.get(), refundsApiProvider.get());
  }

  public static RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory create(
      RefundRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<RefundsApi> refundsApiProvider) {
    return new RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory(module, contextProvider, mockRepositoryProvider, refundsApiProvider);
  }

  public static RefundRepository apiRefundsRepository$app_release(
      RefundRepositoryModule instance, Context context, MockRepository mockRepository,
      RefundsApi refundsApi) {
    return Preconditions.checkNotNullFromProvides(instance.apiRefundsRepository$app_release(context, mockRepository, refundsApi));
  }
}
