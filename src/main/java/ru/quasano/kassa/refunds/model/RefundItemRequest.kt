/*
 * Jackson-mapped refund line holding a description, a VAT code and optional quantity, amount and
 * refund sum fields.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty
import ru.quasano.kassa.core.api.model.Amount

data class RefundItemRequest(
    @JsonProperty("description")
    val description: String,
    @JsonProperty("quantity")
    val quantity: String?,
    @JsonProperty("amount")
    val amount: Amount?,
    @JsonProperty("vatCode")
    val vatCode: Int,
    @JsonProperty("refundSum")
    val refundSum: Amount?,
)
