/*
 * Supplies the PaymentRepository binding for Dagger. get() resolves a MockRepository and a
 * MainPaymentListRepository from their providers and passes both to
 * MainScreenModule.providePaymentListRepository$app_release, whose non-null result becomes the
 * PaymentRepository.
 */
package ru.quasano.kassa.mainScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.mainScreen.PaymentRepository;
import ru.quasano.kassa.mainScreen.repository.MainPaymentListRepository;

public final class MainScreenModule_ProvidePaymentListRepository$app_releaseFactory implements Factory<PaymentRepository> {
  private final MainScreenModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<MainPaymentListRepository> mainPaymentListRepositoryProvider;

  /**
   * Only keeps the references; neither provider is called until get().
   */
  public MainScreenModule_ProvidePaymentListRepository$app_releaseFactory(MainScreenModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<MainPaymentListRepository> mainPaymentListRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.mainPaymentListRepositoryProvider = mainPaymentListRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // Both providers are resolved on every call even though one PaymentRepository comes back; the
    // module decides what to return from the two.
    return providePaymentListRepository$app_release(module, mockRepositoryProvider.get(), mainPaymentListRepositoryProvider.get());
  }

  public static MainScreenModule_ProvidePaymentListRepository$app_releaseFactory create(MainScreenModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<MainPaymentListRepository> mainPaymentListRepositoryProvider) {
    return new MainScreenModule_ProvidePaymentListRepository$app_releaseFactory(module, mockRepositoryProvider, mainPaymentListRepositoryProvider);
  }

  public static PaymentRepository providePaymentListRepository$app_release(MainScreenModule instance,
      MockRepository mockRepository,
      MainPaymentListRepository mainPaymentListRepository) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListRepository$app_release(mockRepository, mainPaymentListRepository));
  }
}
