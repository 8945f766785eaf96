/*
 * Supplies the UserRepository binding by passing a MockRepository and an ApiUserRepository to
 * RootActivityModule's provider method. The module and both providers are stored at construction,
 * and nothing is resolved then. Each get resolves both providers and delegates to the static
 * provide method, which calls the module and refuses a null result.
 */
package ru.quasano.kassa.rootScreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.rootScreen.repository.ApiUserRepository;
import ru.quasano.kassa.rootScreen.repository.UserRepository;

public final class RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory implements Factory<UserRepository> {
  /**
   * The module is needed because provideUserRepositoryModule$app_release is an instance method on
   * it.
   */
  private final RootActivityModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiUserRepository> apiUserRepositoryProvider;

  public RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory(RootActivityModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiUserRepository> apiUserRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiUserRepositoryProvider = apiUserRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are asked on every call, MockRepository first, before the module method runs.
    // A failure in either one stops the call before the module is reached.
    return provideUserRepositoryModule$app_release(module, mockRepositoryProvider.get(), apiUserRepositoryProvider.get());
  }

  public static RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory create(
      RootActivityModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiUserRepository> apiUserRepositoryProvider) {
    // Static entry point equivalent to the constructor. Like the constructor, it stores its
    // arguments without checking them.
    return new RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory(module, mockRepositoryProvider, apiUserRepositoryProvider);
  }

  /**
   * Callers that already hold both repositories can use this directly and skip the Provider layer.
   */
  public static UserRepository provideUserRepositoryModule$app_release(RootActivityModule instance,
      MockRepository mockRepository, ApiUserRepository apiUserRepository) {
    // A null return from the module raises a NullPointerException here instead of being handed to
    // whatever depends on UserRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepositoryModule$app_release(mockRepository, apiUserRepository));
  }
}
