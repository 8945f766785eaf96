/*
 * Builds the SupportChatApi for injection. get pulls an OkHttpClient and a CheckoutHostRepository
 * from their providers and passes both to the module's profileApi method through the static
 * helper.
 */
package ru.quasano.kassa.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.chat.api.SupportChatApi;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class ChatModule_ProfileApiFactory implements Factory<SupportChatApi> {
  private final ChatModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public ChatModule_ProfileApiFactory(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public SupportChatApi get() {
    // Nothing is cached here: every call asks both providers and the module again, so any reuse
    // must come from the providers or from whatever wraps this factory.
    return profileApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static ChatModule_ProfileApiFactory create(ChatModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new ChatModule_ProfileApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static SupportChatApi profileApi(ChatModule instance, OkHttpClient okHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, so a null API is never injected.
    return Preconditions.checkNotNullFromProvides(instance.profileApi(okHttpClient, checkoutHostRepository));
  }
}
