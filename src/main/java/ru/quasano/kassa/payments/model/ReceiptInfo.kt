/*
 * Receipt data bound by Jackson: the JSON keys "status" and "items" fill receiptStatus and
 * receiptItems, and only fiscalReceiptNumber may be null.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReceiptInfo(
    @JsonProperty("status")
    val receiptStatus: PaymentReceiptStatus,
    @JsonProperty("customerContact")
    val customerContact: String,
    @JsonProperty("fiscalReceiptNumber")
    val fiscalReceiptNumber: String?,
    @JsonProperty("items")
    val receiptItems: List<PaymentReceiptItem>
)
