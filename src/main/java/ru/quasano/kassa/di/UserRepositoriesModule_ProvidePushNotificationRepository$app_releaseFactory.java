/*
 * Produces PushNotificationRepository by passing an ApiPushNotificationRepository and a
 * MockRepository to the module's providePushNotificationRepository$app_release. Both providers are
 * resolved on every get(), the API repository before the mock, and the module decides what the
 * returned repository is built from. Nothing is cached here, so each get() yields whatever the
 * module returns for a fresh call.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.notifications.repositories.ApiPushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository;

public final class UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory implements Factory<PushNotificationRepository> {
  private final UserRepositoriesModule module;

  /**
   * The API repository comes first in every signature here, with the mock second. Swapping the
   * providers in create or the constructor would hand the module its arguments in the wrong
   * positions only if the types matched, so the compiler enforces this order.
   */
  private final Provider<ApiPushNotificationRepository> apiPushNotificationRepositoryProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  public UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory(UserRepositoriesModule module, Provider<ApiPushNotificationRepository> apiPushNotificationRepositoryProvider, Provider<MockRepository> mockRepositoryProvider) {
    this.module = module;
    this.apiPushNotificationRepositoryProvider = apiPushNotificationRepositoryProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public PushNotificationRepository get() {
    return providePushNotificationRepository$app_release(module, apiPushNotificationRepositoryProvider.get(), mockRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<ApiPushNotificationRepository> apiPushNotificationRepositoryProvider, Provider<MockRepository> mockRepositoryProvider) {
    return new UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory(module, apiPushNotificationRepositoryProvider, mockRepositoryProvider);
  }

  public static PushNotificationRepository providePushNotificationRepository$app_release(UserRepositoriesModule instance, ApiPushNotificationRepository apiPushNotificationRepository, MockRepository mockRepository) {
    // A null result from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationRepository$app_release(apiPushNotificationRepository, mockRepository));
  }
}
