/*
 * Supplies the ViewModel binding for the reusable invoice history screen by passing a
 * ReusableInvoiceHistoryInteractor to the module's viewModel method. get pulls the interactor from
 * its provider on each call, and the static helper calls the module and rejects a null result with
 * NullPointerException.
 */
package ru.quasano.kassa.invoices.reusableHistory.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractor;

public final class ReusableInvoiceHistoryModule_ViewModelFactory implements Factory<ViewModel> {
  private final ReusableInvoiceHistoryModule module;

  private final Provider<ReusableInvoiceHistoryInteractor> reusableInvoiceHistoryInteractorProvider;

  public ReusableInvoiceHistoryModule_ViewModelFactory(ReusableInvoiceHistoryModule module,
      Provider<ReusableInvoiceHistoryInteractor> reusableInvoiceHistoryInteractorProvider) {
    this.module = module;
    this.reusableInvoiceHistoryInteractorProvider = reusableInvoiceHistoryInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // A fresh interactor lookup happens on every get. Whether it is a new object depends on how
    // the interactor is bound, not on this factory.
    return viewModel(module, reusableInvoiceHistoryInteractorProvider.get());
  }

  public static ReusableInvoiceHistoryModule_ViewModelFactory create(
      ReusableInvoiceHistoryModule module,
      Provider<ReusableInvoiceHistoryInteractor> reusableInvoiceHistoryInteractorProvider) {
    return new ReusableInvoiceHistoryModule_ViewModelFactory(module, reusableInvoiceHistoryInteractorProvider);
  }

  /**
   * Declared to return the plain ViewModel type, so consumers receive it without a cast to the
   * concrete class the module builds.
   */
  public static ViewModel viewModel(ReusableInvoiceHistoryModule instance,
      ReusableInvoiceHistoryInteractor reusableInvoiceHistoryInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(reusableInvoiceHistoryInteractor));
  }
}
