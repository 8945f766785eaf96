/*
 * Supplies the payment list presenter by delegating to the module's
 * providePaymentListPresenter$app_release method. The module instance and eight dependency
 * providers are held from construction. On each get, the providers are resolved in turn: context,
 * executors, error handler, mock repository, counterparties, payment filters, API list repository
 * and time zone storage. Their values go to the static helper, which calls the module method and
 * rejects a null return. The presenter itself is built by module code, so what it does with each
 * dependency is decided there, not in this factory.
 */
package ru.quasano.kassa.payments.paymentList.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory implements Factory<PaymentListContract.Presenter> {
  /**
   * Held as a plain instance rather than a provider, because the presenter method is called on it
   * directly; it must be non-null by the time get runs.
   */
  private final PaymentListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  /**
   * Both this mock source and the API-backed list repository below are resolved on every get,
   * whatever the module method then does with them.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider;

  private final Provider<ApiPaymentListRepository> apiPaymentListRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  public PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory(
      PaymentListModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider,
      Provider<ApiPaymentListRepository> apiPaymentListRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.paymentFiltersRepositoryProvider = paymentFiltersRepositoryProvider;
    this.apiPaymentListRepositoryProvider = apiPaymentListRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public PaymentListContract.Presenter get() {
    // All eight providers are called in argument order before the module method runs, so a
    // provider that throws stops presenter creation before the module is invoked; each call yields
    // whatever the module returns for that set of values.
    return providePaymentListPresenter$app_release(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), mockRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), paymentFiltersRepositoryProvider.get(), apiPaymentListRepositoryProvider.get(), timeZoneStorageProvider.get());
  }

  public static PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory create(
      PaymentListModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider,
      Provider<ApiPaymentListRepository> apiPaymentListRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, mockRepositoryProvider, counterpartiesRepositoryProvider, paymentFiltersRepositoryProvider, apiPaymentListRepositoryProvider, timeZoneStorageProvider);
  }

  /**
   * Static so that code already holding the eight values can obtain a presenter without providers;
   * the module instance is dereferenced, so passing null fails at once.
   */
  public static PaymentListContract.Presenter providePaymentListPresenter$app_release(
      PaymentListModule instance, Context context, Executors executors,
      DefaultErrorHandler defaultErrorHandler, MockRepository mockRepository,
      CounterpartiesRepository counterpartiesRepository,
      PaymentFiltersRepository paymentFiltersRepository,
      ApiPaymentListRepository apiPaymentListRepository, TimeZoneStorage timeZoneStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because Dagger treats a provides-method result as non-null by default. As a result, get
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListPresenter$app_release(context, executors, defaultErrorHandler, mockRepository, counterpartiesRepository, paymentFiltersRepository, apiPaymentListRepository, timeZoneStorage));
  }
}
