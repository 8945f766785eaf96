/*
 * Fills the reporter, view model factory, authorized link navigator and checkout host repository
 * fields of a NonFiscalRefundFragment. The four providers are stored at construction, and
 * injectMembers takes one value from each and passes it to the matching public static setter. A
 * setter can also be called on its own to fill one field with a value the caller already has.
 * Since the setters write the fragment's fields directly, those fields must remain reachable from
 * this package.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.metrica.Reporter;

public final class NonFiscalRefundFragment_MembersInjector implements MembersInjector<NonFiscalRefundFragment> {
  /**
   * Each provider is queried on every injectMembers call and its result is not stored here;
   * whether one object is shared across calls depends on the Provider supplied.
   */
  private final Provider<Reporter> reporterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public NonFiscalRefundFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.reporterProvider = reporterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorizedLinkNavigatorProvider = authorizedLinkNavigatorProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  /**
   * Same construction as the constructor, returned as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<NonFiscalRefundFragment> create(
      Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new NonFiscalRefundFragment_MembersInjector(reporterProvider, viewModelFactoryProvider, authorizedLinkNavigatorProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Providers are called in a fixed order; an exception from one leaves the later fields unset and
   * the earlier ones already assigned.
   */
  @Override
  public void injectMembers(NonFiscalRefundFragment instance) {
    injectReporter(instance, reporterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorizedLinkNavigator(instance, authorizedLinkNavigatorProvider.get());
    injectCheckoutHostRepository(instance, checkoutHostRepositoryProvider.get());
  }

  /**
   * No null check is made, so passing null leaves the field null.
   */
  public static void injectReporter(NonFiscalRefundFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectViewModelFactory(NonFiscalRefundFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthorizedLinkNavigator(NonFiscalRefundFragment instance,
      AuthorizedLinkNavigator authorizedLinkNavigator) {
    instance.authorizedLinkNavigator = authorizedLinkNavigator;
  }

  public static void injectCheckoutHostRepository(NonFiscalRefundFragment instance,
      CheckoutHostRepository checkoutHostRepository) {
    instance.checkoutHostRepository = checkoutHostRepository;
  }
}
