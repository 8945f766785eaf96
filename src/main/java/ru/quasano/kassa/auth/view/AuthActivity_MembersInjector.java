/*
 * Dagger members injector that sets three fields of an AuthActivity: its AuthContract.Presenter,
 * its CheckoutHostRepository and its Reporter. create stores one provider per field. injectMembers
 * resolves each provider and assigns the value through a static per-field method, which can also
 * be called alone to set one field. The fields are written directly, so they must be visible from
 * this package.
 */
package ru.quasano.kassa.auth.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.auth.AuthContract;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.metrica.Reporter;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthContract.Presenter> presenterProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  public AuthActivity_MembersInjector(Provider<AuthContract.Presenter> presenterProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<AuthContract.Presenter> presenterProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<Reporter> reporterProvider) {
    return new AuthActivity_MembersInjector(presenterProvider, checkoutHostRepositoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Fields are filled in a fixed order: presenter, host repository, reporter. A provider that
    // throws leaves every field after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectCheckoutHostRepository(instance, checkoutHostRepositoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(AuthActivity instance, AuthContract.Presenter presenter) {
    // None of the setters checks for null, and each one overwrites any earlier value.
    instance.presenter = presenter;
  }

  public static void injectCheckoutHostRepository(AuthActivity instance,
      CheckoutHostRepository checkoutHostRepository) {
    instance.checkoutHostRepository = checkoutHostRepository;
  }

  public static void injectReporter(AuthActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
