/*
 * Supplies ChatRepository for injection. get pulls a ChatApi and a ChatOffsetDateTimeAdapter from
 * their providers and passes both, in that order, to the module's
 * provideChatRepository$chat_release method through the static helper.
 */
package ru.quasano.kassa.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;
import ru.quasano.kassa.chat.net.ChatApi;
import ru.quasano.kassa.chat.repository.ChatRepository;

public final class ChatModule_ProvideChatRepository$chat_releaseFactory implements Factory<ChatRepository> {
  private final ChatModule module;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<ChatOffsetDateTimeAdapter> adapterProvider;

  public ChatModule_ProvideChatRepository$chat_releaseFactory(ChatModule module,
      Provider<ChatApi> chatApiProvider, Provider<ChatOffsetDateTimeAdapter> adapterProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ChatRepository get() {
    // Both providers are read on each call, ChatApi first, before the module method runs; an
    // exception from either stops the build, and nothing is kept between calls.
    return provideChatRepository$chat_release(module, chatApiProvider.get(), adapterProvider.get());
  }

  public static ChatModule_ProvideChatRepository$chat_releaseFactory create(ChatModule module,
      Provider<ChatApi> chatApiProvider, Provider<ChatOffsetDateTimeAdapter> adapterProvider) {
    return new ChatModule_ProvideChatRepository$chat_releaseFactory(module, chatApiProvider, adapterProvider);
  }

  public static ChatRepository provideChatRepository$chat_release(ChatModule instance,
      ChatApi chatApi, ChatOffsetDateTimeAdapter adapter) {
    // A null result from the module becomes a NullPointerException here instead of an injected
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository$chat_release(chatApi, adapter));
  }
}
