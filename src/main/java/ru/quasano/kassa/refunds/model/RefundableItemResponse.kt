/*
 * Holds one refundable line item as read from JSON, with each property bound to its key by Jackson
 * annotations; quantity, paymentMode and paymentSubject may be null, while all other properties
 * are required.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject

/**
 * The property refundSum is bound to the JSON key "sum", so renaming the property does not change
 * the wire format.
 */
data class RefundableItemResponse(
    @JsonProperty("description")
    val description: String,
    @JsonProperty("quantity")
    val quantity: String?,
    @JsonProperty("amount")
    val amount: MonetaryAmount,
    @JsonProperty("vatCode")
    val vatCode: Int,
    @JsonProperty("vat")
    val vat: String,
    @JsonProperty("sum")
    val refundSum: MonetaryAmount,
    @JsonProperty("paymentMode")
    val paymentMode: PaymentMode?,
    @JsonProperty("paymentSubject")
    val paymentSubject: PaymentSubject?
)
