/*
 * Builds ApiCreateInvoiceSettingsRepository objects for Dagger. get asks the stored InvoicesApi
 * provider for a value and passes it to newInstance, which calls the constructor, so every get
 * call returns a new repository. create and the constructor only hold the provider.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.api.InvoicesApi;

public final class ApiCreateInvoiceSettingsRepository_Factory implements Factory<ApiCreateInvoiceSettingsRepository> {
  private final Provider<InvoicesApi> invoicesApiProvider;

  public ApiCreateInvoiceSettingsRepository_Factory(Provider<InvoicesApi> invoicesApiProvider) {
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public ApiCreateInvoiceSettingsRepository get() {
    // The provider is asked again on each call, so this factory keeps no InvoicesApi of its own
    // between calls.
    return newInstance(invoicesApiProvider.get());
  }

  public static ApiCreateInvoiceSettingsRepository_Factory create(
      Provider<InvoicesApi> invoicesApiProvider) {
    return new ApiCreateInvoiceSettingsRepository_Factory(invoicesApiProvider);
  }

  public static ApiCreateInvoiceSettingsRepository newInstance(InvoicesApi invoicesApi) {
    return new ApiCreateInvoiceSettingsRepository(invoicesApi);
  }
}
