/*
 * Supplies OauthRepository by passing an Android Context to the module's provideOauthRepository.
 * The Context is drawn from its provider on each get(), and each get() asks the module again.
 * Reuse of one repository therefore depends on scoping outside this class.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.OauthRepository;

public final class UserRepositoriesModule_ProvideOauthRepositoryFactory implements Factory<OauthRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  public UserRepositoriesModule_ProvideOauthRepositoryFactory(UserRepositoriesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OauthRepository get() {
    return provideOauthRepository(module, contextProvider.get());
  }

  public static UserRepositoriesModule_ProvideOauthRepositoryFactory create(UserRepositoriesModule module, Provider<Context> contextProvider) {
    return new UserRepositoriesModule_ProvideOauthRepositoryFactory(module, contextProvider);
  }

  public static OauthRepository provideOauthRepository(UserRepositoriesModule instance, Context context) {
    // A null return from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthRepository(context));
  }
}
