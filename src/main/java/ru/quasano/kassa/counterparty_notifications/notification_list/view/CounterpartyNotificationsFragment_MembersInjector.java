/*
 * Fills a CounterpartyNotificationsFragment's viewModelFactory and authorizedLinkNavigator fields
 * from two providers. injectMembers resolves each provider and delegates to a static setter per
 * field. The static setters can also be called on their own to set a single field.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;

public final class CounterpartyNotificationsFragment_MembersInjector implements MembersInjector<CounterpartyNotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CounterpartyNotificationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorizedLinkNavigatorProvider = authorizedLinkNavigatorProvider;
  }

  public static MembersInjector<CounterpartyNotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider) {
    return new CounterpartyNotificationsFragment_MembersInjector(viewModelFactoryProvider, authorizedLinkNavigatorProvider);
  }

  @Override
  public void injectMembers(CounterpartyNotificationsFragment instance) {
    // The view model factory is set before the navigator. Both providers are resolved on every
    // call, so injecting the same fragment twice replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorizedLinkNavigator(instance, authorizedLinkNavigatorProvider.get());
  }

  public static void injectViewModelFactory(CounterpartyNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, which requires the fragment field to be non-private and
    // reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthorizedLinkNavigator(CounterpartyNotificationsFragment instance,
      AuthorizedLinkNavigator authorizedLinkNavigator) {
    // A direct write, just as in injectViewModelFactory; any value passed, including null, is
    // stored as given.
    instance.authorizedLinkNavigator = authorizedLinkNavigator;
  }
}
