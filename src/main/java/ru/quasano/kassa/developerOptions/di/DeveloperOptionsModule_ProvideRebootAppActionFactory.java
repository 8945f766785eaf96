/*
 * Supplies the reboot action, a no-argument Kotlin function returning Unit, by passing a Context
 * from its provider to DeveloperOptionsModule.provideRebootAppAction. get() resolves the Context
 * and delegates to the static provideRebootAppAction, which turns a null result into a
 * NullPointerException.
 */
package ru.quasano.kassa.developerOptions.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeveloperOptionsModule_ProvideRebootAppActionFactory implements Factory<Function0<Unit>> {
  private final DeveloperOptionsModule module;

  private final Provider<Context> contextProvider;

  public DeveloperOptionsModule_ProvideRebootAppActionFactory(DeveloperOptionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<Unit> get() {
    // The module method runs again on every get(), so whether callers share one function object
    // depends on the module, not on this factory.
    return provideRebootAppAction(module, contextProvider.get());
  }

  public static DeveloperOptionsModule_ProvideRebootAppActionFactory create(
      DeveloperOptionsModule module, Provider<Context> contextProvider) {
    return new DeveloperOptionsModule_ProvideRebootAppActionFactory(module, contextProvider);
  }

  public static Function0<Unit> provideRebootAppAction(DeveloperOptionsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRebootAppAction(context));
  }
}
