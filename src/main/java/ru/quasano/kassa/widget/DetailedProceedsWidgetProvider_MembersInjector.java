/*
 * Sets four fields on a DetailedProceedsWidgetProvider: its widget repository, the
 * WidgetAuxTokenRepository, a Reporter and an Executor qualified as @AsyncExecutor. injectMembers
 * reads each Provider once and hands the value to the matching static setter. The setters can also
 * be called on their own. Each setter carries an InjectedFieldSignature naming the field it
 * writes.
 */
package ru.quasano.kassa.widget;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.di.AsyncExecutor;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository;

public final class DetailedProceedsWidgetProvider_MembersInjector implements MembersInjector<DetailedProceedsWidgetProvider> {
  private final Provider<DetailedProceedsWidgetRepository> widgetRepositoryProvider;

  private final Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<Executor> asyncProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction.
   */
  public DetailedProceedsWidgetProvider_MembersInjector(Provider<DetailedProceedsWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<Executor> asyncProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.widgetAuxTokenRepositoryProvider = widgetAuxTokenRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.asyncProvider = asyncProvider;
  }

  public static MembersInjector<DetailedProceedsWidgetProvider> create(Provider<DetailedProceedsWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<Executor> asyncProvider) {
    // Static factory that takes the providers in the same order as the constructor.
    return new DetailedProceedsWidgetProvider_MembersInjector(widgetRepositoryProvider, widgetAuxTokenRepositoryProvider, reporterProvider, asyncProvider);
  }

  @Override
  public void injectMembers(DetailedProceedsWidgetProvider instance) {
    // The order follows the provider declarations; if one get() throws, the fields after it stay
    // unset.
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
    injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectAsync(instance, asyncProvider.get());
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.DetailedProceedsWidgetProvider.widgetRepository")
  public static void injectWidgetRepository(DetailedProceedsWidgetProvider instance, DetailedProceedsWidgetRepository widgetRepository) {
    // A direct field assignment, so widgetRepository in DetailedProceedsWidgetProvider cannot be
    // private.
    instance.widgetRepository = widgetRepository;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.DetailedProceedsWidgetProvider.widgetAuxTokenRepository")
  public static void injectWidgetAuxTokenRepository(DetailedProceedsWidgetProvider instance, WidgetAuxTokenRepository widgetAuxTokenRepository) {
    instance.widgetAuxTokenRepository = widgetAuxTokenRepository;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.DetailedProceedsWidgetProvider.reporter")
  public static void injectReporter(DetailedProceedsWidgetProvider instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.DetailedProceedsWidgetProvider.async")
  @AsyncExecutor
  public static void injectAsync(DetailedProceedsWidgetProvider instance, Executor async) {
    instance.async = async;
  }
}
