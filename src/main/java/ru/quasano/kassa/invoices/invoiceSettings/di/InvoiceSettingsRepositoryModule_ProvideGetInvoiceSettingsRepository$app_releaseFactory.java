/*
 * Supplies the repository that reads invoice settings, by the same path as the create-settings
 * factory. get() takes a mock repository and the API-backed reader from their providers and hands
 * both to the module's provideGetInvoiceSettingsRepository$app_release. The module decides how
 * they are combined, and a null result is rejected with a NullPointerException.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiGetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository;

public final class InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory implements Factory<GetInvoiceSettingsRepository> {
  private final InvoiceSettingsRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiGetInvoiceSettingsRepository> apiGetInvoiceSettingsRepositoryProvider;

  /**
   * Keeps the module and both providers without calling them, so building the factory resolves no
   * dependency values.
   */
  public InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory(
      InvoiceSettingsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiGetInvoiceSettingsRepository> apiGetInvoiceSettingsRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiGetInvoiceSettingsRepositoryProvider = apiGetInvoiceSettingsRepositoryProvider;
  }

  @Override
  public GetInvoiceSettingsRepository get() {
    // Both providers are called on every get(), mock first, even if the module uses only one of
    // the values.
    return provideGetInvoiceSettingsRepository$app_release(module, mockRepositoryProvider.get(), apiGetInvoiceSettingsRepositoryProvider.get());
  }

  public static InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory create(
      InvoiceSettingsRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiGetInvoiceSettingsRepository> apiGetInvoiceSettingsRepositoryProvider) {
    return new InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory(module, mockRepositoryProvider, apiGetInvoiceSettingsRepositoryProvider);
  }

  public static GetInvoiceSettingsRepository provideGetInvoiceSettingsRepository$app_release(
      InvoiceSettingsRepositoryModule instance, MockRepository mockRepository,
      ApiGetInvoiceSettingsRepository apiGetInvoiceSettingsRepository) {
    // Returns the module's value unchanged when it is non-null; otherwise checkNotNullFromProvides
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInvoiceSettingsRepository$app_release(mockRepository, apiGetInvoiceSettingsRepository));
  }
}
