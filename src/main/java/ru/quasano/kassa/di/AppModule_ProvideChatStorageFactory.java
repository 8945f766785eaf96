/*
 * Supplies PrefsThreadsChatStorage to the dependency graph. Each get() resolves a Context, a
 * UserInfoRepository and a ChatPrefs, in that order, and hands them with the stored AppModule to
 * the static provideChatStorage. That method calls AppModule.provideChatStorage and rejects a null
 * result. The constructor and create() only store references, so no dependency is touched until
 * get() is called.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.auth.UserInfoRepository;

public final class AppModule_ProvideChatStorageFactory implements Factory<PrefsThreadsChatStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The ChatPrefs passed in is whatever this provider yields at the moment of each get(); this
   * class keeps no copy between calls.
   */
  private final Provider<ChatPrefs> chatPrefsProvider;

  public AppModule_ProvideChatStorageFactory(AppModule module, Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ChatPrefs> chatPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chatPrefsProvider = chatPrefsProvider;
  }

  @Override
  public PrefsThreadsChatStorage get() {
    // Providers are read left to right before the module method runs, so a failure in any of them
    // stops construction with no partial storage built.
    return provideChatStorage(module, contextProvider.get(), userInfoRepositoryProvider.get(), chatPrefsProvider.get());
  }

  public static AppModule_ProvideChatStorageFactory create(AppModule module, Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ChatPrefs> chatPrefsProvider) {
    return new AppModule_ProvideChatStorageFactory(module, contextProvider, userInfoRepositoryProvider, chatPrefsProvider);
  }

  /**
   * Static so that the storage can be built directly from the three values; a null from the module
   * surfaces as NullPointerException from checkNotNullFromProvides.
   */
  public static PrefsThreadsChatStorage provideChatStorage(AppModule instance, Context context, UserInfoRepository userInfoRepository, ChatPrefs chatPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatStorage(context, userInfoRepository, chatPrefs));
  }
}
