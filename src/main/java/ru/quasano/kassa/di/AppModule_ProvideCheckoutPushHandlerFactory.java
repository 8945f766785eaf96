/*
 * Supplies CheckoutPushHandler by sending each get() through the static helper to
 * AppModule.provideCheckoutPushHandler, which takes no dependencies. No instance is kept here, so
 * every call asks the module again.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.notifications.CheckoutPushHandler;

public final class AppModule_ProvideCheckoutPushHandlerFactory implements Factory<CheckoutPushHandler> {
  private final AppModule module;

  public AppModule_ProvideCheckoutPushHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckoutPushHandler get() {
    return provideCheckoutPushHandler(module);
  }

  public static AppModule_ProvideCheckoutPushHandlerFactory create(AppModule module) {
    return new AppModule_ProvideCheckoutPushHandlerFactory(module);
  }

  public static CheckoutPushHandler provideCheckoutPushHandler(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutPushHandler());
  }
}
