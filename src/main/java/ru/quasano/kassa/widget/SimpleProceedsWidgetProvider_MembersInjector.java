/*
 * Sets five fields on a SimpleProceedsWidgetProvider: an @AsyncExecutor Executor,
 * SharedPreferences qualified as @WidgetPreferences, its widget repository, the
 * WidgetAuxTokenRepository and a Reporter. The providers stay unresolved until injectMembers,
 * which pulls one value from each and passes it to the matching static setter. The setters write
 * the fields directly, so those fields are not private, and each setter can be used on its own.
 */
package ru.quasano.kassa.widget;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.di.AsyncExecutor;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.widget.di.WidgetPreferences;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository;

public final class SimpleProceedsWidgetProvider_MembersInjector implements MembersInjector<SimpleProceedsWidgetProvider> {
  private final Provider<Executor> asyncProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SimpleProceedsWidgetRepository> widgetRepositoryProvider;

  private final Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  /**
   * The argument order is async, prefs, repository, aux token repository, reporter; create takes
   * the same order.
   */
  public SimpleProceedsWidgetProvider_MembersInjector(Provider<Executor> asyncProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SimpleProceedsWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<Reporter> reporterProvider) {
    this.asyncProvider = asyncProvider;
    this.prefsProvider = prefsProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.widgetAuxTokenRepositoryProvider = widgetAuxTokenRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<SimpleProceedsWidgetProvider> create(Provider<Executor> asyncProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SimpleProceedsWidgetRepository> widgetRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<Reporter> reporterProvider) {
    return new SimpleProceedsWidgetProvider_MembersInjector(asyncProvider, prefsProvider, widgetRepositoryProvider, widgetAuxTokenRepositoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(SimpleProceedsWidgetProvider instance) {
    // The executor is set first and the reporter last; a get() that throws leaves every later
    // field unset.
    injectAsync(instance, asyncProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
    injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.SimpleProceedsWidgetProvider.async")
  @AsyncExecutor
  public static void injectAsync(SimpleProceedsWidgetProvider instance, Executor async) {
    instance.async = async;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.SimpleProceedsWidgetProvider.prefs")
  @WidgetPreferences
  public static void injectPrefs(SimpleProceedsWidgetProvider instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.SimpleProceedsWidgetProvider.widgetRepository")
  public static void injectWidgetRepository(SimpleProceedsWidgetProvider instance, SimpleProceedsWidgetRepository widgetRepository) {
    instance.widgetRepository = widgetRepository;
  }

  @InjectedFieldSignature("ru.quasano.kassa.widget.SimpleProceedsWidgetProvider.widgetAuxTokenRepository")
  public static void injectWidgetAuxTokenRepository(SimpleProceedsWidgetProvider instance, WidgetAuxTokenRepository widgetAuxTokenRepository) {
    instance.widgetAuxTokenRepository = widgetAuxTokenRepository;
  }

  /**
   * Like the other setters, this is public and static, so an instance can be given a Reporter
   * without going through injectMembers.
   */
  @InjectedFieldSignature("ru.quasano.kassa.widget.SimpleProceedsWidgetProvider.reporter")
  public static void injectReporter(SimpleProceedsWidgetProvider instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
