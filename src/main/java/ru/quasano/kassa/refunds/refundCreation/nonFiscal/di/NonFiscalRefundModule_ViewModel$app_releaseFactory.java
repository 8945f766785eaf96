/*
 * Produces a ViewModel by passing a Reporter and a NonFiscalRefundCreationInteractor to the
 * NonFiscalRefundModule method viewModel$app_release. get() fetches both values from their
 * providers, and the static method rejects a null result from the module.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractor;

/**
 * Typed as the base ViewModel, so callers see no concrete class and must cast to reach its own
 * members.
 */
public final class NonFiscalRefundModule_ViewModel$app_releaseFactory implements Factory<ViewModel> {
  private final NonFiscalRefundModule module;

  private final Provider<Reporter> reporterProvider;

  private final Provider<NonFiscalRefundCreationInteractor> nonFiscalRefundCreationInteractorProvider;

  public NonFiscalRefundModule_ViewModel$app_releaseFactory(NonFiscalRefundModule module,
      Provider<Reporter> reporterProvider,
      Provider<NonFiscalRefundCreationInteractor> nonFiscalRefundCreationInteractorProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.nonFiscalRefundCreationInteractorProvider = nonFiscalRefundCreationInteractorProvider;
  }

  /**
   * Draws a fresh value from each provider on every call, the reporter first and the interactor
   * second.
   */
  @Override
  public ViewModel get() {
    return viewModel$app_release(module, reporterProvider.get(), nonFiscalRefundCreationInteractorProvider.get());
  }

  public static NonFiscalRefundModule_ViewModel$app_releaseFactory create(
      NonFiscalRefundModule module, Provider<Reporter> reporterProvider,
      Provider<NonFiscalRefundCreationInteractor> nonFiscalRefundCreationInteractorProvider) {
    return new NonFiscalRefundModule_ViewModel$app_releaseFactory(module, reporterProvider, nonFiscalRefundCreationInteractorProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module method yields null.
   */
  public static ViewModel viewModel$app_release(NonFiscalRefundModule instance, Reporter reporter,
      NonFiscalRefundCreationInteractor nonFiscalRefundCreationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel$app_release(reporter, nonFiscalRefundCreationInteractor));
  }
}
