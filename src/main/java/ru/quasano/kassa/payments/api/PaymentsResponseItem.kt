/*
 * Maps one JSON payment entry to typed fields through Jackson constructor binding, with each
 * parameter named by JsonProperty. Id, status, createdAt, amount, type and protocol cannot be
 * null. Receipt status, customer number and invoice number may be absent. toPaymentListItem copies
 * these fields into the domain list item.
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType

data class PaymentsResponseItem(
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("status")
    val status: PaymentStatus,
    @param:JsonProperty("createdAt")
    val createdAt: OffsetDateTime,
    @param:JsonProperty("amount")
    val amount: MonetaryAmount,
    @param:JsonProperty("type")
    val type: PaymentType,
    @param:JsonProperty("receiptStatus")
    val receiptStatus: PaymentReceiptStatus?,
    @param:JsonProperty("customerNumber")
    val customerNumber: String?,
    @param:JsonProperty("invoiceNumber")
    val invoiceNumber: String?,
    @param:JsonProperty("protocol")
    val protocol: PaymentProtocol
)
