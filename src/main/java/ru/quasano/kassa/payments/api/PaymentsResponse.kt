/*
 * Defines the JSON shape of one page of the payments list, a cursor string plus items, and the two
 * conversions around it. Each response item is copied field by field into a domain
 * PaymentListItem, and a filter model is turned into string query parameters. Only filters that
 * narrow the result are sent.
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.toApiValue

data class PaymentsResponse(
    @param:JsonProperty("after")
    val after: String?,
    @param:JsonProperty("items")
    val items: List<PaymentsResponseItem>
)

internal fun PaymentsResponseItem.toPaymentListItem(): PaymentListItem =
    PaymentListItem(
        id = id,
        type = type,
        status = status,
        amount = amount,
        createdAt = createdAt,
        receiptStatus = receiptStatus,
        customerNumber = customerNumber,
        invoiceNumber = invoiceNumber,
        protocol = protocol
    )

internal fun PaymentFiltersModel.toQueryMap(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    /**
     * An empty type set or one with every PaymentType filters nothing, so the parameter is left
     * out; otherwise the values are joined by commas.
     */
    if (paymentType.size != PaymentType.values().size && paymentType.isNotEmpty()) {
        params["paymentType"] = paymentType.joinToString(",") { it.toApiValue() }
    }
    if (paymentStatus.size != PaymentStatus.values().size && paymentStatus.isNotEmpty()) {
        params["status"] = paymentStatus.joinToString(",") { it.toApiValue() }
    }
    from?.toLocalDate()?.let {
        params["dateFrom"] = it.toString()
    }
    till?.toLocalDate()?.let {
        params["dateTo"] = it.toString()
    }
    amountMin?.let {
        params["amountMin"] = it.value.toString()
    }
    amountMax?.let {
        params["amountMax"] = it.value.toString()
    }
    invoiceNumber?.let {
        params["invoiceNumber"] = it
    }
    return params.toMap()
}
