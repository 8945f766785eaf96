/*
 * Builds a TimeZoneSettingsInteractor by passing a TimeZoneRepository to
 * TimeZoneSettingsModule.provideTimeZoneSettingsInteractor. The instance holds the module and the
 * repository provider. get resolves the repository and then calls the static helper, which calls
 * the module and throws if the module returns null.
 */
package ru.quasano.kassa.profile.timeZone.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractor;
import ru.quasano.kassa.timezone.repository.TimeZoneRepository;

public final class TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory implements Factory<TimeZoneSettingsInteractor> {
  private final TimeZoneSettingsModule module;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  /**
   * Stores the module and provider without resolving anything.
   */
  public TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory(
      TimeZoneSettingsModule module, Provider<TimeZoneRepository> timeZoneRepositoryProvider) {
    this.module = module;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
  }

  /**
   * Runs the module method on each call; this class does not cache the result.
   */
  @Override
  public TimeZoneSettingsInteractor get() {
    return provideTimeZoneSettingsInteractor(module, timeZoneRepositoryProvider.get());
  }

  public static TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory create(
      TimeZoneSettingsModule module, Provider<TimeZoneRepository> timeZoneRepositoryProvider) {
    return new TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory(module, timeZoneRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository. A null instance or a null result
   * from the module both end in NullPointerException.
   */
  public static TimeZoneSettingsInteractor provideTimeZoneSettingsInteractor(
      TimeZoneSettingsModule instance, TimeZoneRepository timeZoneRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneSettingsInteractor(timeZoneRepository));
  }
}
