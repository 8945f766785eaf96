/*
 * Builds ApiGetInvoiceSettingsRepository objects for Dagger. get takes an InvoicesApi from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get call
 * returns a new repository. create and the constructor only store the provider.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.api.InvoicesApi;

public final class ApiGetInvoiceSettingsRepository_Factory implements Factory<ApiGetInvoiceSettingsRepository> {
  private final Provider<InvoicesApi> invoicesApiProvider;

  public ApiGetInvoiceSettingsRepository_Factory(Provider<InvoicesApi> invoicesApiProvider) {
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public ApiGetInvoiceSettingsRepository get() {
    return newInstance(invoicesApiProvider.get());
  }

  public static ApiGetInvoiceSettingsRepository_Factory create(
      Provider<InvoicesApi> invoicesApiProvider) {
    return new ApiGetInvoiceSettingsRepository_Factory(invoicesApiProvider);
  }

  /**
   * Static, so callers that already hold an InvoicesApi can build the repository without a
   * provider.
   */
  public static ApiGetInvoiceSettingsRepository newInstance(InvoicesApi invoicesApi) {
    return new ApiGetInvoiceSettingsRepository(invoicesApi);
  }
}
