/*
 * Carries the data for submitting an invoice, bound from JSON by Jackson via each parameter's
 * property name. Shop, both amounts, products and language are non-null; the expiry date, order
 * number, reusable flag, contact fields, description and tax system code may be null.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import ru.quasano.kassa.core.api.model.Amount

/**
 * expiryDate stays a plain String, and nothing here parses or checks it.
 */
data class SubmitInvoiceRequest(
    @JsonProperty("shopId") val shopId: String,
    @JsonProperty("amount") val amount: Amount,
    @JsonProperty("amountWithoutDiscount") val amountWithoutDiscount: Amount,
    @JsonProperty("products") val products: List<InvoiceProduct>,
    @JsonProperty("language") val language: LanguageResponse,
    @JsonProperty("expiryDate") val expiryDate: String?,
    @JsonProperty("orderNumber") val orderNumber: String?,
    @JsonProperty("reusable") val reusable: Boolean?,
    @JsonProperty("phoneNumber") val phoneNumber: String?,
    @JsonProperty("fullName") val fullName: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("email") val email: String?,
    @JsonProperty("taxSystemCode") val taxSystemCode: DefaultTaxSystemCode?
)
