/*
 * Supplies TimeZoneRepository to the dependency graph. Each get() resolves a
 * MockTimeZoneRepositoryImpl, a TimeZoneRepositoryImpl and a MockRepository, in that order, then
 * passes all three with the stored AppModule to the static provideTimeZoneRepository$app_release.
 * That method calls the module method of the same name and rejects null. Both repository
 * implementations are built on every call before the module sees them, so building this binding
 * costs both implementations even when only one is returned.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepository;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;

public final class AppModule_ProvideTimeZoneRepository$app_releaseFactory implements Factory<TimeZoneRepository> {
  private final AppModule module;

  /**
   * Held as a Provider, so the implementation is only built inside get() and never when the
   * factory itself is constructed.
   */
  private final Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider;

  private final Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider;

  /**
   * The MockRepository is passed alongside the two implementations; this class does not read it
   * and only hands it to the module.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  public AppModule_ProvideTimeZoneRepository$app_releaseFactory(AppModule module, Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider, Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider, Provider<MockRepository> mockRepositoryProvider) {
    this.module = module;
    this.mockTimeZoneRepositoryImplProvider = mockTimeZoneRepositoryImplProvider;
    this.timeZoneRepositoryImplProvider = timeZoneRepositoryImplProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public TimeZoneRepository get() {
    // Java evaluates these provider calls left to right before the module call, so an exception
    // from any implementation's provider prevents the module method from running at all.
    return provideTimeZoneRepository$app_release(module, mockTimeZoneRepositoryImplProvider.get(), timeZoneRepositoryImplProvider.get(), mockRepositoryProvider.get());
  }

  public static AppModule_ProvideTimeZoneRepository$app_releaseFactory create(AppModule module, Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider, Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider, Provider<MockRepository> mockRepositoryProvider) {
    return new AppModule_ProvideTimeZoneRepository$app_releaseFactory(module, mockTimeZoneRepositoryImplProvider, timeZoneRepositoryImplProvider, mockRepositoryProvider);
  }

  /**
   * Static so that callers holding the three values can build the repository directly; a null
   * result from the module becomes NullPointerException via checkNotNullFromProvides.
   */
  public static TimeZoneRepository provideTimeZoneRepository$app_release(AppModule instance, MockTimeZoneRepositoryImpl mockTimeZoneRepositoryImpl, TimeZoneRepositoryImpl timeZoneRepositoryImpl, MockRepository mockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneRepository$app_release(mockTimeZoneRepositoryImpl, timeZoneRepositoryImpl, mockRepository));
  }
}
