/*
 * Sends a shop's invoice settings to the invoices API and reduces the answer to a payload-free
 * Response. createInvoiceSettings copies each InvoiceSettingsModel field into a
 * SetInvoiceSettingsRequest, converting the language and the optional codes through the API model
 * mappers. It then calls setInvoiceSettings with a new idempotence key and folds the result into
 * Response.Result or Response.Fail.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.model.SetInvoiceSettingsRequest
import ru.quasano.kassa.invoices.api.model.toDefaultPaymentMode
import ru.quasano.kassa.invoices.api.model.toDefaultPaymentSubject
import ru.quasano.kassa.invoices.api.model.toDefaultTaxSystemCode
import ru.quasano.kassa.invoices.api.model.toDefaultVatCode
import ru.quasano.kassa.invoices.api.model.toLanguageResponse
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel

internal class ApiCreateInvoiceSettingsRepository @Inject constructor(
    private val invoicesApi: InvoicesApi
) : CreateInvoiceSettingsRepository {

    override suspend fun createInvoiceSettings(
        shopId: String,
        invoiceSettings: InvoiceSettingsModel
    ): Response<Unit> {
        // Payment subject, payment mode, VAT code and tax system code are nullable, so an unset
        // value stays null in the request. Language is always converted. The model's
        // hideTaxSystemCode goes into the field of the same name.
        val request = SetInvoiceSettingsRequest(
            shopId = shopId,
            language = invoiceSettings.language.toLanguageResponse(),
            defaultPaymentSubject = invoiceSettings.paymentSubject?.toDefaultPaymentSubject(),
            defaultPaymentMode = invoiceSettings.paymentMode?.toDefaultPaymentMode(),
            hidePaymentSubject = invoiceSettings.hidePaymentSubject,
            hidePaymentMode = invoiceSettings.hidePaymentMode,
            discountEnabled = invoiceSettings.discountEnabled,
            customOrderNumberEnabled = invoiceSettings.customOrderNumberEnabled,
            defaultVatCode = invoiceSettings.vatCode?.toDefaultVatCode(),
            showCustomerPersonalData = invoiceSettings.showCustomerPersonalData,
            defaultTaxSystemCode = invoiceSettings.taxSystemCode?.toDefaultTaxSystemCode(),
            saveToCatalog = invoiceSettings.saveToCatalog,
            hideTaxSystemCode = invoiceSettings.hideTaxSystemCode
        )

        // A key is generated on every call, so two calls with the same settings carry different
        // keys. Any success body is dropped and replaced by Unit. A failure's throwable is mapped
        // to the app's Failure type through toFailure.
        return invoicesApi.setInvoiceSettings(
            idempotenceKey = generateIdempotentKey(),
            request = request
        ).fold(
            onSuccess = { Response.Result(Unit) },
            onFailure = { Response.Fail(it.toFailure()) }
        )
    }
}
