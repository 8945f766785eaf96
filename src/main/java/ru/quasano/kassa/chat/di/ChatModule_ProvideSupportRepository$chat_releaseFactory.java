/*
 * Supplies the SupportRepository binding by passing an ApiSupportRepository from its provider to
 * the module's provideSupportRepository$chat_release method. Consumers that ask for
 * SupportRepository receive whatever that module method returns for the concrete repository.
 */
package ru.quasano.kassa.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.chat.repository.support.ApiSupportRepository;
import ru.quasano.kassa.chat.repository.support.SupportRepository;

public final class ChatModule_ProvideSupportRepository$chat_releaseFactory implements Factory<SupportRepository> {
  private final ChatModule module;

  private final Provider<ApiSupportRepository> apiSupportRepositoryProvider;

  public ChatModule_ProvideSupportRepository$chat_releaseFactory(ChatModule module,
      Provider<ApiSupportRepository> apiSupportRepositoryProvider) {
    this.module = module;
    this.apiSupportRepositoryProvider = apiSupportRepositoryProvider;
  }

  @Override
  public SupportRepository get() {
    // The ApiSupportRepository provider is asked on every call. If that provider makes a new
    // object each time, each get yields a separate repository, since this class keeps no instance.
    return provideSupportRepository$chat_release(module, apiSupportRepositoryProvider.get());
  }

  public static ChatModule_ProvideSupportRepository$chat_releaseFactory create(
      ChatModule module, Provider<ApiSupportRepository> apiSupportRepositoryProvider) {
    return new ChatModule_ProvideSupportRepository$chat_releaseFactory(module, apiSupportRepositoryProvider);
  }

  public static SupportRepository provideSupportRepository$chat_release(ChatModule instance,
      ApiSupportRepository apiSupportRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository$chat_release(apiSupportRepository));
  }
}
