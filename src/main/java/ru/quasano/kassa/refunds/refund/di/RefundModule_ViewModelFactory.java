/*
 * Supplies the ViewModel bound by RefundModule.viewModel, built from a RefundInteractor that get()
 * fetches from its provider on every call.
 */
package ru.quasano.kassa.refunds.refund.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.refunds.refund.impl.RefundInteractor;

public final class RefundModule_ViewModelFactory implements Factory<ViewModel> {
  private final RefundModule module;

  private final Provider<RefundInteractor> refundInteractorProvider;

  public RefundModule_ViewModelFactory(RefundModule module,
      Provider<RefundInteractor> refundInteractorProvider) {
    this.module = module;
    this.refundInteractorProvider = refundInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor comes from the provider on each call; whether it is a new instance depends on
    // how that provider is bound.
    return viewModel(module, refundInteractorProvider.get());
  }

  public static RefundModule_ViewModelFactory create(RefundModule module,
      Provider<RefundInteractor> refundInteractorProvider) {
    return new RefundModule_ViewModelFactory(module, refundInteractorProvider);
  }

  public static ViewModel viewModel(RefundModule instance, RefundInteractor refundInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(refundInteractor));
  }
}
