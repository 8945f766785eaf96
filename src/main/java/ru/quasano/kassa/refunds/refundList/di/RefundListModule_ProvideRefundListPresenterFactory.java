/*
 * Supplies the refund list presenter to Dagger by delegating to
 * RefundListModule.provideRefundListPresenter. The module instance is fixed at construction, while
 * the six dependencies come from providers. get() resolves all of them on each call and routes
 * them through the static provideRefundListPresenter, which also rejects a null result from the
 * module. create() is the wiring entry point, and the static method can be called directly when
 * the dependencies are already at hand.
 */
package ru.quasano.kassa.refunds.refundList.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.refunds.refundList.RefundListContract;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class RefundListModule_ProvideRefundListPresenterFactory implements Factory<RefundListContract.Presenter> {
  /**
   * This module's provideRefundListPresenter method does the actual building. It is held directly
   * rather than through a provider, so the same module object serves every get().
   */
  private final RefundListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<RefundListContract.Repository> refundListRepositoryProvider;

  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  public RefundListModule_ProvideRefundListPresenterFactory(RefundListModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<RefundListContract.Repository> refundListRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.refundListRepositoryProvider = refundListRepositoryProvider;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public RefundListContract.Presenter get() {
    // Providers are queried left to right: context, executors, error handler, repository, shop use
    // case, then time zone storage. This matches the parameter order of the module method.
    return provideRefundListPresenter(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), refundListRepositoryProvider.get(), loadSelectedShopUseCaseProvider.get(), timeZoneStorageProvider.get());
  }

  public static RefundListModule_ProvideRefundListPresenterFactory create(RefundListModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<RefundListContract.Repository> refundListRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new RefundListModule_ProvideRefundListPresenterFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, refundListRepositoryProvider, loadSelectedShopUseCaseProvider, timeZoneStorageProvider);
  }

  public static RefundListContract.Presenter provideRefundListPresenter(RefundListModule instance,
      Context context, Executors executors, DefaultErrorHandler defaultErrorHandler,
      RefundListContract.Repository refundListRepository,
      LoadSelectedShopUseCase loadSelectedShopUseCase, TimeZoneStorage timeZoneStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a consumer never receives a null presenter from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRefundListPresenter(context, executors, defaultErrorHandler, refundListRepository, loadSelectedShopUseCase, timeZoneStorage));
  }
}
