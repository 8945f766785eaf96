/*
 * Supplies the refund list repository to Dagger through
 * RefundListRepositoryModule.provideRefundListRepository$app_release, which receives both a
 * MockRepository and an ApiRefundListRepository. Each get() resolves both providers and passes
 * them, with the stored module, to the static method. Both objects are therefore obtained on every
 * call, whatever the module then does with them.
 */
package ru.quasano.kassa.refunds.refundList.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.refunds.refundList.ApiRefundListRepository;
import ru.quasano.kassa.refunds.refundList.RefundListContract;

public final class RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory implements Factory<RefundListContract.Repository> {
  private final RefundListRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiRefundListRepository> apiRefundListRepositoryProvider;

  public RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory(
      RefundListRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiRefundListRepository> apiRefundListRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiRefundListRepositoryProvider = apiRefundListRepositoryProvider;
  }

  @Override
  public RefundListContract.Repository get() {
    // Both providers are resolved before the module method runs, so a failure while building
    // either dependency surfaces here, before the module method is entered.
    return provideRefundListRepository$app_release(module, mockRepositoryProvider.get(), apiRefundListRepositoryProvider.get());
  }

  public static RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory create(
      RefundListRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiRefundListRepository> apiRefundListRepositoryProvider) {
    return new RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory(module, mockRepositoryProvider, apiRefundListRepositoryProvider);
  }

  public static RefundListContract.Repository provideRefundListRepository$app_release(
      RefundListRepositoryModule instance, MockRepository mockRepository,
      ApiRefundListRepository apiRefundListRepository) {
    // Rejects a null result from the module with a NullPointerException, so callers of get() can
    // rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRefundListRepository$app_release(mockRepository, apiRefundListRepository));
  }
}
