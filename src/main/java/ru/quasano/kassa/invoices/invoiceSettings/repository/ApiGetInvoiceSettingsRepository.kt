/*
 * Loads a shop's invoice settings from the invoices API. A successful answer is mapped into
 * InvoiceSettingsModel and wrapped in Response.Result, and a failure is converted through
 * toFailure into Response.Fail.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.model.toInvoiceSettingsModel
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel

internal class ApiGetInvoiceSettingsRepository @Inject constructor(
    private val invoicesApi: InvoicesApi
) : GetInvoiceSettingsRepository {

    override suspend fun loadInvoiceSettings(shopId: String): Response<InvoiceSettingsModel> {
        // The shopId goes to the API as given, with no checks here.
        return invoicesApi.getInvoiceSettings(shopId).fold(
            onSuccess = { response -> Response.Result(response.toInvoiceSettingsModel()) },
            onFailure = { Response.Fail(it.toFailure()) }
        )
    }
}
