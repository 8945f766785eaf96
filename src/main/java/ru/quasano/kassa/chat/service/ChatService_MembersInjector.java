/*
 * Fills a ChatService's dependencies after the service object already exists, by setting its
 * fields rather than going through its constructor. The constructor and create only store eleven
 * providers, and nothing is fetched until injectMembers runs. injectMembers calls each provider
 * once and hands the result to a matching static setter. The static setters assign fields
 * directly, which works because they sit in ChatService's own package, and each can also be called
 * alone to set one dependency. Service code that reads these fields needs injectMembers to have
 * run first.
 */
package ru.quasano.kassa.chat.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.chat.repository.ChatRepository;
import ru.quasano.kassa.chat.repository.support.SupportRepository;
import ru.quasano.kassa.chat.socket.ChatSocket;
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.utils.AppVersion;

public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  /**
   * Each provider field is final and set once in the constructor; injectMembers is the only place
   * that calls get on them.
   */
  private final Provider<Reporter> reporterProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<ChatPrefs> chatPrefsProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PrefsThreadsChatStorage> chatStorageProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<ChatSocket> chatSocketProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does not build any
   * dependency.
   */
  public ChatService_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ChatPrefs> chatPrefsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PrefsThreadsChatStorage> chatStorageProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ChatSocket> chatSocketProvider) {
    this.reporterProvider = reporterProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.chatPrefsProvider = chatPrefsProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chatStorageProvider = chatStorageProvider;
    this.appVersionProvider = appVersionProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.chatSocketProvider = chatSocketProvider;
  }

  /**
   * All eleven parameter types differ, so a misordered argument list fails to compile rather than
   * wiring the wrong dependency into a field.
   */
  public static MembersInjector<ChatService> create(Provider<Reporter> reporterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ChatPrefs> chatPrefsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PrefsThreadsChatStorage> chatStorageProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ChatSocket> chatSocketProvider) {
    return new ChatService_MembersInjector(reporterProvider, defaultErrorHandlerProvider, authHandlerProvider, chatRepositoryProvider, supportRepositoryProvider, chatPrefsProvider, userInfoRepositoryProvider, chatStorageProvider, appVersionProvider, counterpartiesRepositoryProvider, chatSocketProvider);
  }

  @Override
  public void injectMembers(ChatService instance) {
    // Dependencies are fetched and assigned one at a time in this order. If a provider throws, the
    // fields set before it keep their new values and the later ones are left untouched.
    injectReporter(instance, reporterProvider.get());
    injectDefaultErrorHandler(instance, defaultErrorHandlerProvider.get());
    injectAuthHandler(instance, authHandlerProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectChatPrefs(instance, chatPrefsProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectChatStorage(instance, chatStorageProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectCounterpartiesRepository(instance, counterpartiesRepositoryProvider.get());
    injectChatSocket(instance, chatSocketProvider.get());
  }

  /**
   * Each static setter below writes exactly one field and does no null check, so passing null
   * leaves that field null.
   */
  public static void injectReporter(ChatService instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectDefaultErrorHandler(ChatService instance,
      DefaultErrorHandler defaultErrorHandler) {
    instance.defaultErrorHandler = defaultErrorHandler;
  }

  public static void injectAuthHandler(ChatService instance, AuthHandler authHandler) {
    instance.authHandler = authHandler;
  }

  /**
   * The setter stores whatever the bound ChatRepository provider gave, without wrapping it.
   */
  public static void injectChatRepository(ChatService instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectSupportRepository(ChatService instance,
      SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }

  public static void injectChatPrefs(ChatService instance, ChatPrefs chatPrefs) {
    instance.chatPrefs = chatPrefs;
  }

  public static void injectUserInfoRepository(ChatService instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  /**
   * The field is typed as the concrete PrefsThreadsChatStorage, so any replacement storage must be
   * that class or a subclass.
   */
  public static void injectChatStorage(ChatService instance, PrefsThreadsChatStorage chatStorage) {
    instance.chatStorage = chatStorage;
  }

  public static void injectAppVersion(ChatService instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectCounterpartiesRepository(ChatService instance,
      CounterpartiesRepository counterpartiesRepository) {
    instance.counterpartiesRepository = counterpartiesRepository;
  }

  /**
   * ChatSocket is assigned last; injectMembers reaches it only after the other ten fields have
   * been set.
   */
  public static void injectChatSocket(ChatService instance, ChatSocket chatSocket) {
    instance.chatSocket = chatSocket;
  }
}
