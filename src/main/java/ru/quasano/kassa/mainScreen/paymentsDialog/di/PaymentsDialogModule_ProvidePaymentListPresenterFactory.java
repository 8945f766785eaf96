/*
 * Builds the PaymentsDialogContract.Presenter for the payments dialog by passing a Context,
 * Executors, a DefaultErrorHandler, a payment list repository and a CounterpartiesRepository to
 * PaymentsDialogModule.providePaymentListPresenter. Each get() reads one value from each of the
 * five providers in that fixed order, then forwards them through the static helper, which also
 * rejects a null presenter. The repository argument has the same type the
 * PaymentDialogListRepositoryModule factory supplies, and the result has the type injected into
 * PaymentsBottomSheetDialog.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsDialogContract;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;

public final class PaymentsDialogModule_ProvidePaymentListPresenterFactory implements Factory<PaymentsDialogContract.Presenter> {
  /**
   * Receiver for the instance method that actually constructs the presenter.
   */
  private final PaymentsDialogModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  /**
   * Same type that the PaymentDialogListRepositoryModule factory returns; each presenter gets
   * whatever this provider yields at get() time.
   */
  private final Provider<PaymentListContract.Repository> paymentListRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public PaymentsDialogModule_ProvidePaymentListPresenterFactory(PaymentsDialogModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PaymentListContract.Repository> paymentListRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.paymentListRepositoryProvider = paymentListRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public PaymentsDialogContract.Presenter get() {
    // All providers are resolved before the module method runs, so a failure while building any
    // dependency, such as the repository, surfaces here and no presenter is created.
    return providePaymentListPresenter(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), paymentListRepositoryProvider.get(), counterpartiesRepositoryProvider.get());
  }

  public static PaymentsDialogModule_ProvidePaymentListPresenterFactory create(
      PaymentsDialogModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PaymentListContract.Repository> paymentListRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    // Equivalent to calling the constructor; nothing is resolved until get().
    return new PaymentsDialogModule_ProvidePaymentListPresenterFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, paymentListRepositoryProvider, counterpartiesRepositoryProvider);
  }

  public static PaymentsDialogContract.Presenter providePaymentListPresenter(
      PaymentsDialogModule instance, Context context, Executors executors,
      DefaultErrorHandler defaultErrorHandler, PaymentListContract.Repository paymentListRepository,
      CounterpartiesRepository counterpartiesRepository) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // presenter being stored in the dialog.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListPresenter(context, executors, defaultErrorHandler, paymentListRepository, counterpartiesRepository));
  }
}
