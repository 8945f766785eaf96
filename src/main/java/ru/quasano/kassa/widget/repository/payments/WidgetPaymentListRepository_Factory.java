/*
 * Supplies WidgetPaymentListRepository instances from three dependencies: the payments API, the
 * counterparties repository and the time-zone storage. The Providers stay unresolved until get(),
 * which queries them in that order and hands the results to newInstance. create is the static
 * equivalent of the constructor.
 */
package ru.quasano.kassa.widget.repository.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class WidgetPaymentListRepository_Factory implements Factory<WidgetPaymentListRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  public WidgetPaymentListRepository_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public WidgetPaymentListRepository get() {
    // Each call yields a fresh repository, because newInstance constructs with new. If any
    // Provider throws, the remaining ones are skipped and nothing is built.
    return newInstance(paymentsApiProvider.get(), counterpartiesRepositoryProvider.get(), timeZoneStorageProvider.get());
  }

  public static WidgetPaymentListRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new WidgetPaymentListRepository_Factory(paymentsApiProvider, counterpartiesRepositoryProvider, timeZoneStorageProvider);
  }

  public static WidgetPaymentListRepository newInstance(PaymentsApi paymentsApi,
      CounterpartiesRepository counterpartiesRepository, TimeZoneStorage timeZoneStorage) {
    // The three parameter types all differ, so passing these arguments in the wrong order would
    // not compile.
    return new WidgetPaymentListRepository(paymentsApi, counterpartiesRepository, timeZoneStorage);
  }
}
