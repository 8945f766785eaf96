/*
 * Supplies WidgetAuxTokenRepository by calling WidgetModule.widgetAuxTokenRepository with
 * SharedPreferences taken from its provider on every get. Its input is the type the
 * widget-preferences factory makes, and its output is the type the PaymentsApi factory asks for. A
 * null result from the module becomes a NullPointerException.
 */
package ru.quasano.kassa.widget.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

public final class WidgetModule_WidgetAuxTokenRepositoryFactory implements Factory<WidgetAuxTokenRepository> {
  private final WidgetModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public WidgetModule_WidgetAuxTokenRepositoryFactory(WidgetModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WidgetAuxTokenRepository get() {
    return widgetAuxTokenRepository(module, prefsProvider.get());
  }

  public static WidgetModule_WidgetAuxTokenRepositoryFactory create(WidgetModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new WidgetModule_WidgetAuxTokenRepositoryFactory(module, prefsProvider);
  }

  public static WidgetAuxTokenRepository widgetAuxTokenRepository(WidgetModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.widgetAuxTokenRepository(prefs));
  }
}
