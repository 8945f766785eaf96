/*
 * Supplies a RefundInteractor by resolving a Context and a RefundRepository from their providers
 * and passing them to RefundModule's provideRefundInteractor$app_release method. get() does the
 * lookups on each call, and the static helper makes the module call and rejects a null result. A
 * module method that returns null therefore fails at provision time instead of later in a
 * consumer.
 */
package ru.quasano.kassa.refunds.refund.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.refunds.refund.RefundRepository;
import ru.quasano.kassa.refunds.refund.impl.RefundInteractor;

public final class RefundModule_ProvideRefundInteractor$app_releaseFactory implements Factory<RefundInteractor> {
  private final RefundModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RefundRepository> repositoryProvider;

  public RefundModule_ProvideRefundInteractor$app_releaseFactory(RefundModule module,
      Provider<Context> contextProvider, Provider<RefundRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundInteractor get() {
    // Both providers are queried on every get() call, in argument order: the context first, then
    // the repository.
    return provideRefundInteractor$app_release(module, contextProvider.get(), repositoryProvider.get());
  }

  public static RefundModule_ProvideRefundInteractor$app_releaseFactory create(
      RefundModule module, Provider<Context> contextProvider,
      Provider<RefundRepository> repositoryProvider) {
    return new RefundModule_ProvideRefundInteractor$app_releaseFactory(module, contextProvider, repositoryProvider);
  }

  public static RefundInteractor provideRefundInteractor$app_release(RefundModule instance,
      Context context, RefundRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefundInteractor$app_release(context, repository));
  }
}
