/*
 * Supplies DefaultFailureFormatter by resolving a Context on each get() and passing it, with the
 * stored AppModule, to the static provideDefaultFailureFormatter$app_release. That method calls
 * the matching module method and rejects null. No formatter is cached in this class.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;

public final class AppModule_ProvideDefaultFailureFormatter$app_releaseFactory implements Factory<DefaultFailureFormatter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDefaultFailureFormatter$app_releaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFailureFormatter get() {
    // The context provider is queried on every call, so the formatter is always built from the
    // context that provider returns at that time.
    return provideDefaultFailureFormatter$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideDefaultFailureFormatter$app_releaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultFailureFormatter$app_releaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so
   * injection sites never see a null formatter.
   */
  public static DefaultFailureFormatter provideDefaultFailureFormatter$app_release(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultFailureFormatter$app_release(context));
  }
}
