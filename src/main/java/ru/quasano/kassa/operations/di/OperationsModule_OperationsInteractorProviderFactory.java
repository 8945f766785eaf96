/*
 * Builds an OperationsInteractor through OperationsModule for Dagger. get takes a Reporter and
 * OperationsSettings from their providers and passes both to the module's
 * operationsInteractorProvider method. The static operationsInteractorProvider lets callers skip
 * the providers and pass values directly. Either path rejects a null result.
 */
package ru.quasano.kassa.operations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.operations.impl.OperationsInteractor;

public final class OperationsModule_OperationsInteractorProviderFactory implements Factory<OperationsInteractor> {
  private final OperationsModule module;

  private final Provider<Reporter> reporterProvider;

  private final Provider<OperationsSettings> operationsSettingsProvider;

  public OperationsModule_OperationsInteractorProviderFactory(OperationsModule module,
      Provider<Reporter> reporterProvider,
      Provider<OperationsSettings> operationsSettingsProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.operationsSettingsProvider = operationsSettingsProvider;
  }

  @Override
  public OperationsInteractor get() {
    // Each call asks both providers again and calls the module again, so any caching depends on
    // how this factory is wrapped.
    return operationsInteractorProvider(module, reporterProvider.get(), operationsSettingsProvider.get());
  }

  public static OperationsModule_OperationsInteractorProviderFactory create(
      OperationsModule module, Provider<Reporter> reporterProvider,
      Provider<OperationsSettings> operationsSettingsProvider) {
    return new OperationsModule_OperationsInteractorProviderFactory(module, reporterProvider, operationsSettingsProvider);
  }

  public static OperationsInteractor operationsInteractorProvider(OperationsModule instance,
      Reporter reporter, OperationsSettings operationsSettings) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.operationsInteractorProvider(reporter, operationsSettings));
  }
}
