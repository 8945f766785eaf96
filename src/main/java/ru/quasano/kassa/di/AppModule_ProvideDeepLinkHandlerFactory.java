/*
 * Supplies DeepLinkHandler by delegating every get() to AppModule.provideDeepLinkHandler, which
 * needs no dependencies. Nothing is cached between calls.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.deeplink.DeepLinkHandler;

public final class AppModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final AppModule module;

  public AppModule_ProvideDeepLinkHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkHandler get() {
    return provideDeepLinkHandler(module);
  }

  public static AppModule_ProvideDeepLinkHandlerFactory create(AppModule module) {
    return new AppModule_ProvideDeepLinkHandlerFactory(module);
  }

  public static DeepLinkHandler provideDeepLinkHandler(AppModule instance) {
    // A null handler from the module is turned into NullPointerException here rather than passed
    // on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler());
  }
}
