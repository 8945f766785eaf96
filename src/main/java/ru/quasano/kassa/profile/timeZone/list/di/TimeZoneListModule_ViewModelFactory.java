/*
 * Supplies a ViewModel by calling TimeZoneListModule.viewModel with a Reporter and a
 * TimeZoneListInteractor taken from providers. get resolves the reporter first and the interactor
 * second. It passes both, together with the held module, to the static helper. The helper returns
 * the module's result or throws if that result is null.
 */
package ru.quasano.kassa.profile.timeZone.list.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractor;

public final class TimeZoneListModule_ViewModelFactory implements Factory<ViewModel> {
  private final TimeZoneListModule module;

  private final Provider<Reporter> reporterProvider;

  private final Provider<TimeZoneListInteractor> timeZoneListInteractorProvider;

  public TimeZoneListModule_ViewModelFactory(TimeZoneListModule module,
      Provider<Reporter> reporterProvider,
      Provider<TimeZoneListInteractor> timeZoneListInteractorProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.timeZoneListInteractorProvider = timeZoneListInteractorProvider;
  }

  /**
   * Declared as the base ViewModel type, so only the module method decides the concrete class.
   */
  @Override
  public ViewModel get() {
    return viewModel(module, reporterProvider.get(), timeZoneListInteractorProvider.get());
  }

  public static TimeZoneListModule_ViewModelFactory create(TimeZoneListModule module,
      Provider<Reporter> reporterProvider,
      Provider<TimeZoneListInteractor> timeZoneListInteractorProvider) {
    return new TimeZoneListModule_ViewModelFactory(module, reporterProvider, timeZoneListInteractorProvider);
  }

  /**
   * Lets callers pass ready values instead of providers. A null from the module raises
   * NullPointerException rather than reaching the caller.
   */
  public static ViewModel viewModel(TimeZoneListModule instance, Reporter reporter,
      TimeZoneListInteractor timeZoneListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(reporter, timeZoneListInteractor));
  }
}
