/*
 * Supplies ChatApi for injection by handing an OkHttpClient from its provider to the module's
 * provideChatApi$chat_release method, with the static helper doing the call and the null check.
 */
package ru.quasano.kassa.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.chat.net.ChatApi;

public final class ChatModule_ProvideChatApi$chat_releaseFactory implements Factory<ChatApi> {
  private final ChatModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ChatModule_ProvideChatApi$chat_releaseFactory(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChatApi get() {
    // The client provider is asked on every call and this class keeps no instance, so each get
    // builds through the module again.
    return provideChatApi$chat_release(module, okHttpClientProvider.get());
  }

  public static ChatModule_ProvideChatApi$chat_releaseFactory create(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChatModule_ProvideChatApi$chat_releaseFactory(module, okHttpClientProvider);
  }

  public static ChatApi provideChatApi$chat_release(ChatModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi$chat_release(okHttpClient));
  }
}
