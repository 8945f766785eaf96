/*
 * Models an invoice as the API returns it, built by Jackson through the constructor, with each
 * parameter bound to the JSON key named in its JsonProperty annotation.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.api.model.Amount

/**
 * Link, qrLink, contact details, expiry and language are nullable and may come back null.
 * Reference-typed fields such as orderNumber, status, amount and createDate are non-null, so the
 * object cannot be built from a response without them. Equality and copy span all twenty
 * properties.
 */
data class InvoiceResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("type") val type: InvoiceType,
    @JsonProperty("link") val link: String?,
    @JsonProperty("qrLink") val qrLink: String?,
    @JsonProperty("orderNumber") val orderNumber: String,
    @JsonProperty("status") val status: InvoiceStatus,
    @JsonProperty("products") val products: List<InvoiceProduct>,
    @JsonProperty("phoneNumber") val phoneNumber: String?,
    @JsonProperty("fullName") val fullName: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("email") val email: String?,
    @JsonProperty("amount") val amount: Amount,
    @JsonProperty("amountWithoutDiscount") val amountWithoutDiscount: Amount,
    @JsonProperty("login") val login: String,
    @JsonProperty("expiry") val expiry: OffsetDateTime?,
    @JsonProperty("createDate") val createDate: OffsetDateTime,
    @JsonProperty("language") val language: LanguageResponse?,
    @JsonProperty("cancelAvailability") val cancelAvailability: CancelInvoiceAvailability,
    @JsonProperty("reusable") val reusable: Boolean,
    @JsonProperty("paymentsCount") val paymentsCount: Int
)
