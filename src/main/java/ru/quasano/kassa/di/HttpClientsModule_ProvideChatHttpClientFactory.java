/*
 * Builds an OkHttpClient by handing a ChatPrefs and a PrefsThreadsChatStorage to
 * HttpClientsModule.provideChatHttpClient, and exposes that as a Dagger Factory. Both the instance
 * get method and the static provideChatHttpClient forward to the same module method and reject a
 * null result.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;

public final class HttpClientsModule_ProvideChatHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<ChatPrefs> chatPrefsProvider;
    private final Provider<PrefsThreadsChatStorage> chatStorageProvider;
    private final HttpClientsModule module;

    public HttpClientsModule_ProvideChatHttpClientFactory(HttpClientsModule httpClientsModule, Provider<ChatPrefs> chatPrefsProvider, Provider<PrefsThreadsChatStorage> chatStorageProvider) {
        this.module = httpClientsModule;
        this.chatPrefsProvider = chatPrefsProvider;
        this.chatStorageProvider = chatStorageProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call fetches fresh values from both providers and builds a new client through the
        // module. Any sharing of one client across callers must come from where this factory is
        // used. A null return from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(this.module.provideChatHttpClient(this.chatPrefsProvider.get(), this.chatStorageProvider.get()));
    }

    public static HttpClientsModule_ProvideChatHttpClientFactory create(HttpClientsModule httpClientsModule, Provider<ChatPrefs> chatPrefsProvider, Provider<PrefsThreadsChatStorage> chatStorageProvider) {
        return new HttpClientsModule_ProvideChatHttpClientFactory(httpClientsModule, chatPrefsProvider, chatStorageProvider);
    }

    public static OkHttpClient provideChatHttpClient(HttpClientsModule httpClientsModule, ChatPrefs chatPrefs, PrefsThreadsChatStorage prefsThreadsChatStorage) {
        return Preconditions.checkNotNullFromProvides(httpClientsModule.provideChatHttpClient(chatPrefs, prefsThreadsChatStorage));
    }
}
