/*
 * Hands Dagger the module's date formatter; get() and the static dateFormatter both call
 * InvoiceCreationModule.dateFormatter on the stored module every time, with no caching in this
 * class.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the date formatter of InvoiceCreationModule.dateFormatter.
 */
public final class InvoiceCreationModule_DateFormatterFactory implements Factory<DateTimeFormatter> {
  private final InvoiceCreationModule module;

  public InvoiceCreationModule_DateFormatterFactory(InvoiceCreationModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return dateFormatter(module);
  }

  public static InvoiceCreationModule_DateFormatterFactory create(InvoiceCreationModule module) {
    return new InvoiceCreationModule_DateFormatterFactory(module);
  }

  public static DateTimeFormatter dateFormatter(InvoiceCreationModule instance) {
    // Throws NullPointerException if the module's method returns null, so a null formatter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.dateFormatter());
  }
}
