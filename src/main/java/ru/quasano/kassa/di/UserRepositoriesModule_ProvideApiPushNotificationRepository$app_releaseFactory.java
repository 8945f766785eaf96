/*
 * Assembles the ApiPushNotificationRepository by passing UserRepositoriesModule six dependencies:
 * a Context, a NotificationTokenRepository, a UUIDRepository, an AuthRepository, a
 * PushNotificationsApi and a CoroutineDispatcher named ioDispatcher. The constructor only stores
 * their providers. get() resolves all six in that order, calls the module, and rejects a null
 * result. Each input is resolved on every call, so any costly dependency is built once per get()
 * unless its provider reuses it.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.notifications.api.PushNotificationsApi;
import ru.quasano.kassa.notifications.repositories.ApiPushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;

public final class UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory implements Factory<ApiPushNotificationRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationTokenRepository> tokenRepositoryProvider;

  private final Provider<UUIDRepository> uuidRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PushNotificationsApi> pushNotificationsApiProvider;

  /**
   * The dispatcher is handed to the module unchanged. Which dispatcher arrives depends on how the
   * graph binds CoroutineDispatcher; this factory does not choose it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<NotificationTokenRepository> tokenRepositoryProvider, Provider<UUIDRepository> uuidRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<PushNotificationsApi> pushNotificationsApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.uuidRepositoryProvider = uuidRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pushNotificationsApiProvider = pushNotificationsApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApiPushNotificationRepository get() {
    // Left-to-right argument evaluation fixes the resolution order: context, token repository,
    // UUID repository, auth repository, push API, dispatcher. An exception from any provider
    // aborts the call before the module method runs.
    return provideApiPushNotificationRepository$app_release(module, contextProvider.get(), tokenRepositoryProvider.get(), uuidRepositoryProvider.get(), authRepositoryProvider.get(), pushNotificationsApiProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; nothing is resolved yet.
   */
  public static UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<NotificationTokenRepository> tokenRepositoryProvider, Provider<UUIDRepository> uuidRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<PushNotificationsApi> pushNotificationsApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory(module, contextProvider, tokenRepositoryProvider, uuidRepositoryProvider, authRepositoryProvider, pushNotificationsApiProvider, ioDispatcherProvider);
  }

  /**
   * Static form taking already resolved dependencies in the same order. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static ApiPushNotificationRepository provideApiPushNotificationRepository$app_release(UserRepositoriesModule instance, Context context, NotificationTokenRepository tokenRepository, UUIDRepository uuidRepository, AuthRepository authRepository, PushNotificationsApi pushNotificationsApi, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiPushNotificationRepository$app_release(context, tokenRepository, uuidRepository, authRepository, pushNotificationsApi, ioDispatcher));
  }
}
