/*
 * Supplies the widget's SharedPreferences by calling WidgetModule.provideWidgetPrefs with a
 * Context taken from its provider on every get. The module decides which preferences file is
 * opened; this factory only forwards the Context and rejects a null result with a
 * NullPointerException.
 */
package ru.quasano.kassa.widget.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class WidgetModule_ProvideWidgetPrefsFactory implements Factory<SharedPreferences> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  public WidgetModule_ProvideWidgetPrefsFactory(WidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWidgetPrefs(module, contextProvider.get());
  }

  public static WidgetModule_ProvideWidgetPrefsFactory create(WidgetModule module,
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvideWidgetPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideWidgetPrefs(WidgetModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPrefs(context));
  }
}
