/*
 * Supplies InvoiceCreationProductInteractor objects by delegating to a method on an
 * InvoiceCreationProductModule instance. get() resolves a Context, an ApiProductSearchRepository
 * and an InvoiceCreationProcessState from their providers. It then passes them with the stored
 * module to the static helper, which calls the module and rejects a null result. The module object
 * is held rather than re-created, so every call reuses the same module and any state it keeps.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;

public final class InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory implements Factory<InvoiceCreationProductInteractor> {
  /**
   * This module's provide method builds the interactor; it stays fixed for the factory's lifetime.
   */
  private final InvoiceCreationProductModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider;

  private final Provider<InvoiceCreationProcessState> invoiceCreationStateProvider;

  public InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory(
      InvoiceCreationProductModule module, Provider<Context> contextProvider,
      Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider,
      Provider<InvoiceCreationProcessState> invoiceCreationStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProductSearchRepositoryProvider = apiProductSearchRepositoryProvider;
    this.invoiceCreationStateProvider = invoiceCreationStateProvider;
  }

  @Override
  public InvoiceCreationProductInteractor get() {
    // Each call queries all three providers anew, so whether the interactor or its inputs are
    // shared depends on those providers, not on this class.
    return provideInvoiceCreationProductInteractor$app_release(module, contextProvider.get(), apiProductSearchRepositoryProvider.get(), invoiceCreationStateProvider.get());
  }

  public static InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory create(
      InvoiceCreationProductModule module, Provider<Context> contextProvider,
      Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider,
      Provider<InvoiceCreationProcessState> invoiceCreationStateProvider) {
    return new InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory(module, contextProvider, apiProductSearchRepositoryProvider, invoiceCreationStateProvider);
  }

  public static InvoiceCreationProductInteractor provideInvoiceCreationProductInteractor$app_release(
      InvoiceCreationProductModule instance, Context context,
      ApiProductSearchRepository apiProductSearchRepository,
      InvoiceCreationProcessState invoiceCreationState) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCreationProductInteractor$app_release(context, apiProductSearchRepository, invoiceCreationState));
  }
}
