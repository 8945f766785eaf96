/*
 * Fills four fields of a FiscalRefundFragment (reporter, view model factory, authorized link
 * navigator and checkout host repository) from providers stored at construction. injectMembers
 * draws one value from each provider and hands it to a public static setter. Other code can call a
 * setter directly to fill a single field with a value it already holds. The setters assign the
 * fragment's fields directly, so those fields must stay visible from this package.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.metrica.Reporter;

public final class FiscalRefundFragment_MembersInjector implements MembersInjector<FiscalRefundFragment> {
  /**
   * Every provider field is read again on each injectMembers call and the result is not kept here;
   * whether repeated calls give one shared object depends on the Provider passed in.
   */
  private final Provider<Reporter> reporterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public FiscalRefundFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.reporterProvider = reporterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorizedLinkNavigatorProvider = authorizedLinkNavigatorProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers need not name this class.
   */
  public static MembersInjector<FiscalRefundFragment> create(
      Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new FiscalRefundFragment_MembersInjector(reporterProvider, viewModelFactoryProvider, authorizedLinkNavigatorProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Calls get() on each provider in a fixed order; if one of them throws, the fields after it are
   * left unset while the earlier ones are already assigned.
   */
  @Override
  public void injectMembers(FiscalRefundFragment instance) {
    injectReporter(instance, reporterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorizedLinkNavigator(instance, authorizedLinkNavigatorProvider.get());
    injectCheckoutHostRepository(instance, checkoutHostRepositoryProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null.
   */
  public static void injectReporter(FiscalRefundFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectViewModelFactory(FiscalRefundFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthorizedLinkNavigator(FiscalRefundFragment instance,
      AuthorizedLinkNavigator authorizedLinkNavigator) {
    instance.authorizedLinkNavigator = authorizedLinkNavigator;
  }

  public static void injectCheckoutHostRepository(FiscalRefundFragment instance,
      CheckoutHostRepository checkoutHostRepository) {
    instance.checkoutHostRepository = checkoutHostRepository;
  }
}
