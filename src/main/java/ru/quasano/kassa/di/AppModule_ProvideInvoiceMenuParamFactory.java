/*
 * Supplies InvoiceMenuParam by forwarding each get() to AppModule.provideInvoiceMenuParam, with no
 * dependencies. Nothing is kept between calls.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;

public final class AppModule_ProvideInvoiceMenuParamFactory implements Factory<InvoiceMenuParam> {
  private final AppModule module;

  public AppModule_ProvideInvoiceMenuParamFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InvoiceMenuParam get() {
    return provideInvoiceMenuParam(module);
  }

  public static AppModule_ProvideInvoiceMenuParamFactory create(AppModule module) {
    return new AppModule_ProvideInvoiceMenuParamFactory(module);
  }

  public static InvoiceMenuParam provideInvoiceMenuParam(AppModule instance) {
    // Static so that the value can be obtained without a factory instance; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceMenuParam());
  }
}
