/*
 * Supplies the RefundCreationRepository bound by RefundCreationSharedRepositoryModule. get()
 * resolves a Context, a MockRepository and an ApiRefundCreationRepository and passes all three to
 * the module's provideRefundCreationRepository$app_release method, whose return value becomes the
 * binding. Because ApiRefundCreationRepository also arrives through a provider, it is not built
 * until this factory's get() runs. The static helper wraps the module call in a null check, so a
 * null return surfaces as a NullPointerException at provision time.
 */
package ru.quasano.kassa.refunds.refundCreation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository;

public final class RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory implements Factory<RefundCreationRepository> {
  private final RefundCreationSharedRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * Yields the concrete API-backed repository, which the module receives as a separate argument
   * alongside the MockRepository.
   */
  private final Provider<ApiRefundCreationRepository> apiRefundCreationRepositoryProvider;

  public RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory(
      RefundCreationSharedRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiRefundCreationRepository> apiRefundCreationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiRefundCreationRepositoryProvider = apiRefundCreationRepositoryProvider;
  }

  @Override
  public RefundCreationRepository get() {
    // All three providers are resolved before the module is invoked, so a failure in any of them
    // aborts the call before the module method runs.
    return provideRefundCreationRepository$app_release(module, contextProvider.get(), mockRepositoryProvider.get(), apiRefundCreationRepositoryProvider.get());
  }

  public static RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory create(
      RefundCreationSharedRepositoryModule module, Provider<Context> contextProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiRefundCreationRepository> apiRefundCreationRepositoryProvider) {
    return new RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory(module, contextProvider, mockRepositoryProvider, apiRefundCreationRepositoryProvider);
  }

  public static RefundCreationRepository provideRefundCreationRepository$app_release(
      RefundCreationSharedRepositoryModule instance, Context context,
      MockRepository mockRepository,
      ApiRefundCreationRepository apiRefundCreationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefundCreationRepository$app_release(context, mockRepository, apiRefundCreationRepository));
  }
}
