/*
 * Picks a mock or an API implementation for each invoice-settings repository through
 * MockRepository.resolve. Both mocks are given loadingDelay 200, and which branch wins is decided
 * entirely inside resolve.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di

import dagger.Module
import dagger.Provides

import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiCreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiGetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.MockCreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.MockGetInvoiceSettingsRepository

@Module
class InvoiceSettingsRepositoryModule {

    /**
     * Dagger injects the API repository as an argument before resolve runs, so it is always
     * constructed even when the mock is chosen. The mock is built only inside its lambda.
     */
    @Provides
    internal fun provideGetInvoiceSettingsRepository(
        mockRepository: MockRepository,
        apiGetInvoiceSettingsRepository: ApiGetInvoiceSettingsRepository,
    ): GetInvoiceSettingsRepository = mockRepository.resolve(
        mock = {
            MockGetInvoiceSettingsRepository(
                loadingDelay = 200
            )
        },
        real = { apiGetInvoiceSettingsRepository }
    )

    /**
     * This mirrors the getter provider for the create side, using the same delay and the same
     * resolve choice.
     */
    @Provides
    internal fun provideCreateInvoiceSettingsRepository(
        mockRepository: MockRepository,
        apiCreateInvoiceSettingsRepository: ApiCreateInvoiceSettingsRepository,
    ): CreateInvoiceSettingsRepository = mockRepository.resolve(
        mock = {
            MockCreateInvoiceSettingsRepository(
                loadingDelay = 200
            )
        },
        real = { apiCreateInvoiceSettingsRepository }
    )
}
