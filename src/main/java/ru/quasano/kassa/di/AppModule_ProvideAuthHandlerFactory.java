/*
 * Builds the AuthHandler from six values: a Context, an AuthRepository, Executors, the AppVersion,
 * the ChatSocket and a CoroutineDispatcher held as ioDispatcher. Each get() resolves all six
 * providers in constructor order. It passes them through the static provideAuthHandler to
 * AppModule.provideAuthHandler, which rejects a null result with a NullPointerException.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.chat.socket.ChatSocket;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.utils.AppVersion;

public final class AppModule_ProvideAuthHandlerFactory implements Factory<AuthHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Executors here is the app's core.arch type, a different type from the single Executor bound by
   * AppModule_ProvideAsyncExecutorFactory.
   */
  private final Provider<Executors> executorsProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<ChatSocket> chatSocketProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher arrives depends entirely on the binding
   * behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideAuthHandlerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Executors> executorsProvider,
      Provider<AppVersion> appVersionProvider, Provider<ChatSocket> chatSocketProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.executorsProvider = executorsProvider;
    this.appVersionProvider = appVersionProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthHandler get() {
    // All six providers are resolved before the module method runs; if any of them throws, no
    // handler is built and later providers are not asked.
    return provideAuthHandler(module, contextProvider.get(), authRepositoryProvider.get(), executorsProvider.get(), appVersionProvider.get(), chatSocketProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideAuthHandlerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<Executors> executorsProvider, Provider<AppVersion> appVersionProvider,
      Provider<ChatSocket> chatSocketProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideAuthHandlerFactory(module, contextProvider, authRepositoryProvider, executorsProvider, appVersionProvider, chatSocketProvider, ioDispatcherProvider);
  }

  /**
   * Direct-call form that takes ready values; get() goes through it too.
   */
  public static AuthHandler provideAuthHandler(AppModule instance, Context context,
      AuthRepository authRepository, Executors executors, AppVersion appVersion,
      ChatSocket chatSocket, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHandler(context, authRepository, executors, appVersion, chatSocket, ioDispatcher));
  }
}
