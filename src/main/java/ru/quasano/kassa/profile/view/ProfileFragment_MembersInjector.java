/*
 * Fills the reporter, failure formatter and counterparties repository fields of a ProfileFragment.
 * The three providers are captured at construction. Each injectMembers call asks each of them for
 * a value and passes it to a matching static setter that assigns the field directly.
 */
package ru.quasano.kassa.profile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.reporterProvider = reporterProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  /**
   * create is a static shorthand for the constructor and keeps the same argument order: reporter,
   * formatter, repository.
   */
  public static MembersInjector<ProfileFragment> create(Provider<Reporter> reporterProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new ProfileFragment_MembersInjector(reporterProvider, defaultFailureFormatterProvider, counterpartiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each provider is asked once per call, in declaration order. If the formatter provider
    // throws, the reporter is already set but the repository is not.
    injectReporter(instance, reporterProvider.get());
    injectDefaultFailureFormatter(instance, defaultFailureFormatterProvider.get());
    injectCounterpartiesRepository(instance, counterpartiesRepositoryProvider.get());
  }

  /**
   * These setters write fields directly, so the three fields cannot be private and must be
   * reachable from this package.
   */
  public static void injectReporter(ProfileFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectDefaultFailureFormatter(ProfileFragment instance,
      DefaultFailureFormatter defaultFailureFormatter) {
    instance.defaultFailureFormatter = defaultFailureFormatter;
  }

  public static void injectCounterpartiesRepository(ProfileFragment instance,
      CounterpartiesRepository counterpartiesRepository) {
    instance.counterpartiesRepository = counterpartiesRepository;
  }
}
