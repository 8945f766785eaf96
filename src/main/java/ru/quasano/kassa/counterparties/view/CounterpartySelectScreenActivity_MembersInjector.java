/*
 * Fills four injectable fields of a CounterpartySelectScreenActivity: a view-model assisted
 * factory, a screen mapper, a failure formatter and an authorized-link navigator. injectMembers
 * asks each provider once per call and writes each result through a static setter for that field.
 * Each setter can also be called on its own to set just that field. The setters assign the
 * activity's fields directly, so those fields must be visible from this package.
 */
package ru.quasano.kassa.counterparties.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;

public final class CounterpartySelectScreenActivity_MembersInjector implements MembersInjector<CounterpartySelectScreenActivity> {
  private final Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> viewModelFactoryProvider;

  private final Provider<CounterpartySelectScreenContract.Mapper> mapperProvider;

  private final Provider<DefaultFailureFormatter> failureFormatterProvider;

  private final Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider;

  public CounterpartySelectScreenActivity_MembersInjector(
      Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> viewModelFactoryProvider,
      Provider<CounterpartySelectScreenContract.Mapper> mapperProvider,
      Provider<DefaultFailureFormatter> failureFormatterProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.failureFormatterProvider = failureFormatterProvider;
    this.authorizedLinkNavigatorProvider = authorizedLinkNavigatorProvider;
  }

  /**
   * Returns an injector without resolving any provider; lookups happen only when injectMembers
   * runs.
   */
  public static MembersInjector<CounterpartySelectScreenActivity> create(
      Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> viewModelFactoryProvider,
      Provider<CounterpartySelectScreenContract.Mapper> mapperProvider,
      Provider<DefaultFailureFormatter> failureFormatterProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider) {
    return new CounterpartySelectScreenActivity_MembersInjector(viewModelFactoryProvider, mapperProvider, failureFormatterProvider, authorizedLinkNavigatorProvider);
  }

  @Override
  public void injectMembers(CounterpartySelectScreenActivity instance) {
    // Fields are set in this fixed order, with one provider lookup each. If a later provider
    // throws, the earlier fields are already assigned, so the activity should not rely on any of
    // them until injectMembers returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectFailureFormatter(instance, failureFormatterProvider.get());
    injectAuthorizedLinkNavigator(instance, authorizedLinkNavigatorProvider.get());
  }

  public static void injectViewModelFactory(CounterpartySelectScreenActivity instance,
      CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory viewModelFactory) {
    // What is stored is the assisted factory, not a view-model factory. The activity must still
    // pass a SelectOrgReferrer to its create method to obtain a CounterpartySelectVmFactory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMapper(CounterpartySelectScreenActivity instance,
      CounterpartySelectScreenContract.Mapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectFailureFormatter(CounterpartySelectScreenActivity instance,
      DefaultFailureFormatter failureFormatter) {
    instance.failureFormatter = failureFormatter;
  }

  public static void injectAuthorizedLinkNavigator(CounterpartySelectScreenActivity instance,
      AuthorizedLinkNavigator authorizedLinkNavigator) {
    instance.authorizedLinkNavigator = authorizedLinkNavigator;
  }
}
