/*
 * Creates the ChatSocket by passing a Context and a UserAgent, both taken from providers, to
 * AppModule.chatSocket. The constructor or create stores the module and the providers. get()
 * resolves the Context first, then the UserAgent, and delegates to the static chatSocket, which
 * refuses a null result with a NullPointerException.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.chat.socket.ChatSocket;
import ru.quasano.kassa.core.api.base.UserAgent;

public final class AppModule_ChatSocketFactory implements Factory<ChatSocket> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserAgent> userAgentProvider;

  public AppModule_ChatSocketFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UserAgent> userAgentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ChatSocket get() {
    return chatSocket(module, contextProvider.get(), userAgentProvider.get());
  }

  public static AppModule_ChatSocketFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider) {
    return new AppModule_ChatSocketFactory(module, contextProvider, userAgentProvider);
  }

  /**
   * Can be called directly with values already in hand, bypassing the providers; get() relies on
   * it as well.
   */
  public static ChatSocket chatSocket(AppModule instance, Context context, UserAgent userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.chatSocket(context, userAgent));
  }
}
