/*
 * Builds ApiInvoiceDetailsRepository instances from an InvoicesApi. The InvoicesApi is read from
 * its provider whenever get() runs.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.api.InvoicesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiInvoiceDetailsRepository_Factory implements Factory<ApiInvoiceDetailsRepository> {
  private final Provider<InvoicesApi> invoicesApiProvider;

  public ApiInvoiceDetailsRepository_Factory(Provider<InvoicesApi> invoicesApiProvider) {
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public ApiInvoiceDetailsRepository get() {
    return newInstance(invoicesApiProvider.get());
  }

  public static ApiInvoiceDetailsRepository_Factory create(
      Provider<InvoicesApi> invoicesApiProvider) {
    return new ApiInvoiceDetailsRepository_Factory(invoicesApiProvider);
  }

  // Every call constructs a fresh repository around the given InvoicesApi, whether it comes
  // through get() or directly. Any reuse has to come from scoping outside this class.
  public static ApiInvoiceDetailsRepository newInstance(InvoicesApi invoicesApi) {
    return new ApiInvoiceDetailsRepository(invoicesApi);
  }
}
