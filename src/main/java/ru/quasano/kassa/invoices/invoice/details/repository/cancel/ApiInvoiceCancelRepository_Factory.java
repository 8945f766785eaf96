/*
 * Builds ApiInvoiceCancelRepository instances by calling its constructor with an InvoicesApi taken
 * from the provider on each get().
 */
package ru.quasano.kassa.invoices.invoice.details.repository.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.api.InvoicesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiInvoiceCancelRepository_Factory implements Factory<ApiInvoiceCancelRepository> {
  private final Provider<InvoicesApi> invoicesApiProvider;

  public ApiInvoiceCancelRepository_Factory(Provider<InvoicesApi> invoicesApiProvider) {
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public ApiInvoiceCancelRepository get() {
    return newInstance(invoicesApiProvider.get());
  }

  public static ApiInvoiceCancelRepository_Factory create(
      Provider<InvoicesApi> invoicesApiProvider) {
    return new ApiInvoiceCancelRepository_Factory(invoicesApiProvider);
  }

  // Skips the provider, so a caller that already holds an InvoicesApi can construct the repository
  // directly. Each call makes a new instance, and nothing is cached here.
  public static ApiInvoiceCancelRepository newInstance(InvoicesApi invoicesApi) {
    return new ApiInvoiceCancelRepository(invoicesApi);
  }
}
