/*
 * Holds a summary of one invoice as exchanged in JSON. Jackson binds each constructor parameter to
 * the key named in its @JsonProperty.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.api.model.Amount

/**
 * Only email, phoneNumber and fullName are nullable, so these contact fields are the only ones
 * that accept a JSON null.
 */
data class InvoiceBrief(
    @JsonProperty("id") val id: Int,
    @JsonProperty("type") val type: InvoiceType,
    @JsonProperty("orderNumber") val orderNumber: String,
    @JsonProperty("status") val status: InvoiceStatus,
    @JsonProperty("amount") val amount: Amount,
    @JsonProperty("amountWithoutDiscount") val amountWithoutDiscount: Amount,
    @JsonProperty("reusable") val reusable: Boolean,
    @JsonProperty("createDate") val createDate: OffsetDateTime,
    @JsonProperty("email") val email: String?,
    @JsonProperty("phoneNumber") val phoneNumber: String?,
    @JsonProperty("fullName") val fullName: String?
)
