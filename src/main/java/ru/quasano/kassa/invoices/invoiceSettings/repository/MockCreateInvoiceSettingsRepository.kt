/*
 * Simulates saving invoice settings without any network call. It suspends for loadingDelay
 * milliseconds, then returns Result(Unit) or an Unknown technical failure depending on successful.
 * The shop id and the settings are ignored.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel

internal class MockCreateInvoiceSettingsRepository(
    private var loadingDelay: Long,
    private var successful: Boolean = true
) : CreateInvoiceSettingsRepository {

    override suspend fun createInvoiceSettings(
        shopId: String,
        invoiceSettings: InvoiceSettingsModel
    ): Response<Unit> {
        // The wait is cancellable, and a delay of zero or less returns immediately.
        delay(loadingDelay)
        return if (successful) {
            Response.Result(Unit)
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
