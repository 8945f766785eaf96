/*
 * Supplies a CommandExecutor by giving the current CoroutineDispatcher to the module's
 * provideCommandExecutor. The instance get() resolves the dispatcher only when it is called. The
 * static create and provideCommandExecutor do the same work for a caller that already holds the
 * module and its arguments.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.utils.CommandExecutor;

public final class UserRepositoriesModule_ProvideCommandExecutorFactory implements Factory<CommandExecutor> {
  private final UserRepositoriesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepositoriesModule_ProvideCommandExecutorFactory(UserRepositoriesModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CommandExecutor get() {
    // Each call fetches a dispatcher and asks the module again, so no executor is cached in this
    // class.
    return provideCommandExecutor(module, dispatcherProvider.get());
  }

  public static UserRepositoriesModule_ProvideCommandExecutorFactory create(UserRepositoriesModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepositoriesModule_ProvideCommandExecutorFactory(module, dispatcherProvider);
  }

  public static CommandExecutor provideCommandExecutor(UserRepositoriesModule instance, CoroutineDispatcher dispatcher) {
    // If the module returns null, this throws a NullPointerException instead of passing null to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandExecutor(dispatcher));
  }
}
