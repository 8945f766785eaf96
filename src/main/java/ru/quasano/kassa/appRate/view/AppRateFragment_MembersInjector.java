/*
 * Fills an AppRateFragment's presenter and reporter fields from two providers: injectMembers pulls
 * one value from each provider and hands it to the static setter for that field.
 */
package ru.quasano.kassa.appRate.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.appRate.AppRateContract;
import ru.quasano.kassa.core.metrica.Reporter;

public final class AppRateFragment_MembersInjector implements MembersInjector<AppRateFragment> {
  private final Provider<AppRateContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public AppRateFragment_MembersInjector(Provider<AppRateContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AppRateFragment> create(
      Provider<AppRateContract.Presenter> presenterProvider, Provider<Reporter> reporterProvider) {
    return new AppRateFragment_MembersInjector(presenterProvider, reporterProvider);
  }

  /**
   * Presenter is set before reporter; each call takes fresh values from the providers and
   * overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(AppRateFragment instance) {
    AppRateFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AppRateFragment_MembersInjector.injectReporter(instance, reporterProvider.get());
  }

  /**
   * Writes the field directly, so presenter and reporter in AppRateFragment must stay visible to
   * this package; a null argument is stored as is.
   */
  public static void injectPresenter(AppRateFragment instance,
      AppRateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReporter(AppRateFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
