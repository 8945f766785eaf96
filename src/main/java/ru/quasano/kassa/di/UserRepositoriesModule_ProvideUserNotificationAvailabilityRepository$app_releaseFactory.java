/*
 * Supplies UserNotificationAvailabilityRepository from a Context through the module's
 * provideUserNotificationAvailabilityRepository$app_release. The factory stores only the module
 * and a Context provider. The context is taken at each get() and the module is called each time,
 * so a single shared instance would have to come from a scope applied around this factory.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;

public final class UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory implements Factory<UserNotificationAvailabilityRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  public UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory(UserRepositoriesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserNotificationAvailabilityRepository get() {
    // Provider.get() runs before the module call, so a failure to obtain the Context prevents the
    // repository from being built.
    return provideUserNotificationAvailabilityRepository$app_release(module, contextProvider.get());
  }

  public static UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<Context> contextProvider) {
    return new UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory(module, contextProvider);
  }

  public static UserNotificationAvailabilityRepository provideUserNotificationAvailabilityRepository$app_release(UserRepositoriesModule instance, Context context) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationAvailabilityRepository$app_release(context));
  }
}
