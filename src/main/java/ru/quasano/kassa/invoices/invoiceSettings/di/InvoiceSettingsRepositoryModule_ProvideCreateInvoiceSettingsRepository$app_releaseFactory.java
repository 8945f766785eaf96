/*
 * Supplies the repository that creates invoice settings. get() resolves a mock repository and the
 * API-backed implementation and passes both to the module's
 * provideCreateInvoiceSettingsRepository$app_release, returning what it builds. The module decides
 * which of the two inputs the result relies on, so this class requests both every time.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiCreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository;

public final class InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory implements Factory<CreateInvoiceSettingsRepository> {
  private final InvoiceSettingsRepositoryModule module;

  /**
   * Provider of the mock repository, handed to the module alongside the API implementation.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiCreateInvoiceSettingsRepository> apiCreateInvoiceSettingsRepositoryProvider;

  public InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory(
      InvoiceSettingsRepositoryModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCreateInvoiceSettingsRepository> apiCreateInvoiceSettingsRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiCreateInvoiceSettingsRepositoryProvider = apiCreateInvoiceSettingsRepositoryProvider;
  }

  @Override
  public CreateInvoiceSettingsRepository get() {
    // The mock provider is queried before the API provider, matching parameter order. If either
    // throws, the module method is never called.
    return provideCreateInvoiceSettingsRepository$app_release(module, mockRepositoryProvider.get(), apiCreateInvoiceSettingsRepositoryProvider.get());
  }

  public static InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory create(
      InvoiceSettingsRepositoryModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiCreateInvoiceSettingsRepository> apiCreateInvoiceSettingsRepositoryProvider) {
    return new InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory(module, mockRepositoryProvider, apiCreateInvoiceSettingsRepositoryProvider);
  }

  public static CreateInvoiceSettingsRepository provideCreateInvoiceSettingsRepository$app_release(
      InvoiceSettingsRepositoryModule instance, MockRepository mockRepository,
      ApiCreateInvoiceSettingsRepository apiCreateInvoiceSettingsRepository) {
    // A null from the module becomes a NullPointerException here, so a caller using this static
    // helper directly gets the same check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideCreateInvoiceSettingsRepository$app_release(mockRepository, apiCreateInvoiceSettingsRepository));
  }
}
