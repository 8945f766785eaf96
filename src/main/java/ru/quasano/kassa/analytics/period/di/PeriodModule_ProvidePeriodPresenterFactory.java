/*
 * Builds a PeriodContract.Presenter for Dagger by taking one instance from each of five providers
 * (context, analytics state repository, executors, time zone storage, default error handler) and
 * handing them, in that order, to PeriodModule.providePeriodPresenter. The constructor and create
 * only store the module and the providers; nothing is resolved until get() runs. The module's
 * result passes through Preconditions.checkNotNullFromProvides, so a null presenter fails at
 * provision time with a NullPointerException rather than later where the presenter is used.
 */
package ru.quasano.kassa.analytics.period.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.period.PeriodContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class PeriodModule_ProvidePeriodPresenterFactory implements Factory<PeriodContract.Presenter> {
  private final PeriodModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public PeriodModule_ProvidePeriodPresenterFactory(PeriodModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider,
      Provider<Executors> executorsProvider, Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.executorsProvider = executorsProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public PeriodContract.Presenter get() {
    // Each call queries all five providers afresh, so whether two presenters share a dependency
    // depends on how those providers are scoped, not on this class.
    return providePeriodPresenter(module, contextProvider.get(), analyticsStateRepositoryProvider.get(), executorsProvider.get(), timeZoneStorageProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static PeriodModule_ProvidePeriodPresenterFactory create(PeriodModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider,
      Provider<Executors> executorsProvider, Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new PeriodModule_ProvidePeriodPresenterFactory(module, contextProvider, analyticsStateRepositoryProvider, executorsProvider, timeZoneStorageProvider, defaultErrorHandlerProvider);
  }

  public static PeriodContract.Presenter providePeriodPresenter(PeriodModule instance,
      Context context, AnalyticsStateRepository analyticsStateRepository, Executors executors,
      TimeZoneStorage timeZoneStorage, DefaultErrorHandler defaultErrorHandler) {
    // Being static, this can be called with already resolved arguments and no factory instance,
    // and the null check still applies on that path; a null module instance throws on the method
    // call itself.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPresenter(context, analyticsStateRepository, executors, timeZoneStorage, defaultErrorHandler));
  }
}
