/*
 * Fills a PaymentInfoActivity's presenter, reporter and auth-repository fields from three
 * providers. injectMembers resolves each provider once and hands the value to a static setter. The
 * setters are public, so a single field can be injected without the others.
 */
package ru.quasano.kassa.payments.paymentInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.metrica.Reporter;

public final class PaymentInfoActivity_MembersInjector implements MembersInjector<PaymentInfoActivity> {
  private final Provider<PaymentInfoContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PaymentInfoActivity_MembersInjector(
      Provider<PaymentInfoContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<PaymentInfoActivity> create(
      Provider<PaymentInfoContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new PaymentInfoActivity_MembersInjector(presenterProvider, reporterProvider, authRepositoryProvider);
  }

  /**
   * Injects in the order presenter, reporter, auth repository. If a provider throws, injection
   * stops there: fields assigned earlier keep their new values and the later ones are left unset.
   */
  @Override
  public void injectMembers(PaymentInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Each setter writes the field directly, so the activity's fields must remain non-private and
   * reachable from this package.
   */
  public static void injectPresenter(PaymentInfoActivity instance,
      PaymentInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReporter(PaymentInfoActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectAuthRepository(PaymentInfoActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
