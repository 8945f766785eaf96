/*
 * Supplies a ShopsDebtRepository by calling shopsRepository$app_release on the held RefundsModule
 * with a ShopsApi and a CommandExecutor. The ShopsApi comes from a provider, so any
 * Factory<ShopsApi> can feed it, such as RefundsModule_ShopsApiFactory. get resolves both
 * providers per call, and the static helper rejects a null result.
 */
package ru.quasano.kassa.refunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.utils.CommandExecutor;
import ru.quasano.kassa.refunds.api.ShopsApi;
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository;

public final class RefundsModule_ShopsRepository$app_releaseFactory implements Factory<ShopsDebtRepository> {
  private final RefundsModule module;

  private final Provider<ShopsApi> shopsApiProvider;

  private final Provider<CommandExecutor> commandExecutorProvider;

  public RefundsModule_ShopsRepository$app_releaseFactory(RefundsModule module,
      Provider<ShopsApi> shopsApiProvider, Provider<CommandExecutor> commandExecutorProvider) {
    this.module = module;
    this.shopsApiProvider = shopsApiProvider;
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public ShopsDebtRepository get() {
    // The ShopsApi provider is asked first, so a failure building the API stops before the
    // executor is requested.
    return shopsRepository$app_release(module, shopsApiProvider.get(), commandExecutorProvider.get());
  }

  public static RefundsModule_ShopsRepository$app_releaseFactory create(RefundsModule module,
      Provider<ShopsApi> shopsApiProvider, Provider<CommandExecutor> commandExecutorProvider) {
    return new RefundsModule_ShopsRepository$app_releaseFactory(module, shopsApiProvider, commandExecutorProvider);
  }

  public static ShopsDebtRepository shopsRepository$app_release(RefundsModule instance,
      ShopsApi shopsApi, CommandExecutor commandExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.shopsRepository$app_release(shopsApi, commandExecutor));
  }
}
