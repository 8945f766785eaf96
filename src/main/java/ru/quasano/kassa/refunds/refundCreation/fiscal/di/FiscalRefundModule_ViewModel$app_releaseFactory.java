/*
 * Supplies the ViewModel bound by FiscalRefundModule.viewModel$app_release, built from a Reporter
 * and a FiscalRefundCreationInteractor. get() resolves both providers on every call and passes
 * them through the static helper. That helper throws a NullPointerException if the module returns
 * null.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractor;

public final class FiscalRefundModule_ViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final FiscalRefundModule module;

  private final Provider<Reporter> reporterProvider;

  private final Provider<FiscalRefundCreationInteractor> fiscalRefundCreationInteractorProvider;

  /**
   * Keeps the module instance because viewModel$app_release is an instance method of
   * FiscalRefundModule, and the static helper calls it on that instance.
   */
  public FiscalRefundModule_ViewModel$app_releaseFactory(FiscalRefundModule module,
      Provider<Reporter> reporterProvider,
      Provider<FiscalRefundCreationInteractor> fiscalRefundCreationInteractorProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.fiscalRefundCreationInteractorProvider = fiscalRefundCreationInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The reporter is resolved before the interactor, and both are fetched again from their
    // providers for each ViewModel requested.
    return viewModel$app_release(module, reporterProvider.get(), fiscalRefundCreationInteractorProvider.get());
  }

  public static FiscalRefundModule_ViewModel$app_releaseFactory create(FiscalRefundModule module,
      Provider<Reporter> reporterProvider,
      Provider<FiscalRefundCreationInteractor> fiscalRefundCreationInteractorProvider) {
    return new FiscalRefundModule_ViewModel$app_releaseFactory(module, reporterProvider, fiscalRefundCreationInteractorProvider);
  }

  public static ViewModel viewModel$app_release(FiscalRefundModule instance, Reporter reporter,
      FiscalRefundCreationInteractor fiscalRefundCreationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel$app_release(reporter, fiscalRefundCreationInteractor));
  }
}
