/*
 * Supplies a PaymentListContract.Repository for the payments dialog by delegating to an instance
 * method of PaymentDialogListRepositoryModule. The factory keeps the module and four providers;
 * each get() reads one value from every provider and hands them, with the module, to the static
 * helper. The helper calls the module method and turns a null result into an exception. create and
 * the constructor build the same factory.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;

public final class PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory implements Factory<PaymentListContract.Repository> {
  /**
   * Kept because the providing method is an instance method and needs this module as its receiver.
   */
  private final PaymentDialogListRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  public PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory(
      PaymentDialogListRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  @Override
  public PaymentListContract.Repository get() {
    // Resolves all four dependencies on every call and caches nothing, so repeated get() calls
    // return whatever the module method builds each time.
    return providePaymentListRepository$app_release(module, mockRepositoryProvider.get(), paymentsApiProvider.get(), counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get());
  }

  public static PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory create(
      PaymentDialogListRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    // Static entry point equivalent to the constructor; it stores the providers without resolving
    // any of them.
    return new PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory(module, mockRepositoryProvider, paymentsApiProvider, counterpartiesRepositoryProvider, capabilitiesRepositoryProvider);
  }

  public static PaymentListContract.Repository providePaymentListRepository$app_release(
      PaymentDialogListRepositoryModule instance, MockRepository mockRepository,
      PaymentsApi paymentsApi, CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches the presenter factory that consumes this type.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListRepository$app_release(mockRepository, paymentsApi, counterpartiesRepository, capabilitiesRepository));
  }
}
