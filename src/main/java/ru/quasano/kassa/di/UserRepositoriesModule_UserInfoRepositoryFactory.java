/*
 * Supplies UserInfoRepository by handing a Context to the module's userInfoRepository method. The
 * Context is resolved on every get() and the module is called every time, with no caching in this
 * class. The static methods give the same result without a factory instance.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.UserInfoRepository;

public final class UserRepositoriesModule_UserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  public UserRepositoriesModule_UserInfoRepositoryFactory(UserRepositoriesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoRepository get() {
    return userInfoRepository(module, contextProvider.get());
  }

  public static UserRepositoriesModule_UserInfoRepositoryFactory create(UserRepositoriesModule module, Provider<Context> contextProvider) {
    return new UserRepositoriesModule_UserInfoRepositoryFactory(module, contextProvider);
  }

  public static UserInfoRepository userInfoRepository(UserRepositoriesModule instance, Context context) {
    // If the module returns null, a NullPointerException is thrown here instead.
    return Preconditions.checkNotNullFromProvides(instance.userInfoRepository(context));
  }
}
