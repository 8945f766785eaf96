/*
 * Supplies InvoiceCreationProcessState from AppModule.provideInvoiceCreationState, which takes no
 * dependencies. Every get() calls the module again, so whether callers share one state object
 * depends on the module and its binding scope, not on this class.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;

public final class AppModule_ProvideInvoiceCreationStateFactory implements Factory<InvoiceCreationProcessState> {
  private final AppModule module;

  public AppModule_ProvideInvoiceCreationStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InvoiceCreationProcessState get() {
    return provideInvoiceCreationState(module);
  }

  public static AppModule_ProvideInvoiceCreationStateFactory create(AppModule module) {
    return new AppModule_ProvideInvoiceCreationStateFactory(module);
  }

  public static InvoiceCreationProcessState provideInvoiceCreationState(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCreationState());
  }
}
