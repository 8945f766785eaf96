/*
 * Supplies ChatPrefs to the dependency graph through Dagger's Factory interface. Each get() reads
 * a Context and then a CheckoutHostRepository from their providers and passes both, with the
 * stored AppModule, to the static provideChatPrefs. That method calls AppModule.provideChatPrefs
 * and rejects a null result. Nothing is cached, so every get() runs the module method again.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class AppModule_ProvideChatPrefsFactory implements Factory<ChatPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutHostRepository> hostRepositoryProvider;

  public AppModule_ProvideChatPrefsFactory(AppModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> hostRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public ChatPrefs get() {
    // Java evaluates arguments left to right, so the context is resolved before the host
    // repository; if either provider throws, the module method never runs.
    return provideChatPrefs(module, contextProvider.get(), hostRepositoryProvider.get());
  }

  public static AppModule_ProvideChatPrefsFactory create(AppModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> hostRepositoryProvider) {
    return new AppModule_ProvideChatPrefsFactory(module, contextProvider, hostRepositoryProvider);
  }

  /**
   * Static so callers can build ChatPrefs without a factory instance; checkNotNullFromProvides
   * throws NullPointerException when the module returns null.
   */
  public static ChatPrefs provideChatPrefs(AppModule instance, Context context, CheckoutHostRepository hostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatPrefs(context, hostRepository));
  }
}
