/*
 * Fills the presenter and authRepository fields of an already constructed PaymentHistoryFragment,
 * resolving each from its provider in injectMembers with the presenter first. The static
 * injectPresenter and injectAuthRepository write the fields directly. Either one can therefore be
 * called alone to set a single field without resolving the other.
 */
package ru.quasano.kassa.payments.paymentInfo.history.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<PaymentHistoryContract.Presenter> presenterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PaymentHistoryFragment_MembersInjector(
      Provider<PaymentHistoryContract.Presenter> presenterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<PaymentHistoryContract.Presenter> presenterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PaymentHistoryFragment_MembersInjector(presenterProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // Every injectMembers call asks both providers again, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectPresenter(PaymentHistoryFragment instance,
      PaymentHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthRepository(PaymentHistoryFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
