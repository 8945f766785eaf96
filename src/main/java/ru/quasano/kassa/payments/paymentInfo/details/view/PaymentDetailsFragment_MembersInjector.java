/*
 * Fills a PaymentDetailsFragment's presenter and authRepository fields on an existing fragment.
 * injectMembers takes one value from each provider and stores it by direct assignment. That works
 * only while both fields are visible to this package.
 */
package ru.quasano.kassa.payments.paymentInfo.details.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<PaymentDetailsContract.Presenter> presenterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<PaymentDetailsContract.Presenter> presenterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentDetailsContract.Presenter> presenterProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PaymentDetailsFragment_MembersInjector(presenterProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // The presenter is set before the auth repository. Each call to injectMembers asks both
    // providers again, so repeating it can swap the fields for whatever objects the providers hand
    // out next.
    injectPresenter(instance, presenterProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * The static setters let a caller fill one field with a value it already holds, with no provider
   * involved.
   */
  public static void injectPresenter(PaymentDetailsFragment instance,
      PaymentDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthRepository(PaymentDetailsFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
