/*
 * Fills the two injected fields of a CounterpartyFailureActivity: its ViewModelProvider.Factory
 * and its DefaultFailureFormatter. The instance form holds one Provider per field. In
 * injectMembers it pulls a value from each provider and passes it to the matching static setter.
 * The static setters can also be called directly with values already in hand. Injection must
 * finish before the activity uses either field.
 */
package ru.quasano.kassa.rootScreen.blockingFail.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;

public final class CounterpartyFailureActivity_MembersInjector implements MembersInjector<CounterpartyFailureActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  public CounterpartyFailureActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
  }

  public static MembersInjector<CounterpartyFailureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    return new CounterpartyFailureActivity_MembersInjector(viewModelFactoryProvider, defaultFailureFormatterProvider);
  }

  @Override
  public void injectMembers(CounterpartyFailureActivity instance) {
    // Each call asks both providers again, factory first and then formatter. Whether the same
    // objects come back depends on the scope of each binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultFailureFormatter(instance, defaultFailureFormatterProvider.get());
  }

  public static void injectViewModelFactory(CounterpartyFailureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory and defaultFailureFormatter must not be
    // private in CounterpartyFailureActivity. The value is not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDefaultFailureFormatter(CounterpartyFailureActivity instance,
      DefaultFailureFormatter defaultFailureFormatter) {
    instance.defaultFailureFormatter = defaultFailureFormatter;
  }
}
