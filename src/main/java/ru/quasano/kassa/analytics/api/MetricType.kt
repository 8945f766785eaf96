/*
 * Lists the metric kinds exchanged with the statistics API and sorts them into invoice and payment
 * groups. Each constant carries its JSON name, and two lookup lists answer which group a metric
 * belongs to.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class MetricType {
    @JsonProperty(value = "ProceedsAmount", access = JsonProperty.Access.READ_WRITE)
    PROCEEDS_AMOUNT,

    @JsonProperty(value = "AveragePaymentReceiptAmount", access = JsonProperty.Access.READ_WRITE)
    AVERAGE_PAYMENT_RECEIPT_AMOUNT,

    @JsonProperty(value = "TotalPaymentRefundsAmount", access = JsonProperty.Access.READ_WRITE)
    TOTAL_PAYMENT_REFUNDS_AMOUNT,

    @JsonProperty(value = "TotalPaymentRefundsNumber", access = JsonProperty.Access.READ_WRITE)
    TOTAL_PAYMENT_REFUNDS_NUMBER,

    @JsonProperty(value = "TotalPaymentsNumber", access = JsonProperty.Access.READ_WRITE)
    TOTAL_PAYMENTS_NUMBER,

    @JsonProperty(value = "TotalPaidInvoicesAmount", access = JsonProperty.Access.READ_WRITE)
    TOTAL_PAID_INVOICES_AMOUNT,

    /**
     * The JSON name says "Invoice" while the constant says INVOICES; the server string, not the
     * constant, must match.
     */
    @JsonProperty(value = "AveragePaidInvoiceReceiptAmount", access = JsonProperty.Access.READ_WRITE)
    AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT,

    @JsonProperty(value = "TotalInvoicesAmount", access = JsonProperty.Access.READ_WRITE)
    TOTAL_INVOICES_AMOUNT,

    @JsonProperty(value = "TotalUnpaidInvoicesAmount", access = JsonProperty.Access.READ_WRITE)
    TOTAL_UNPAID_INVOICES_AMOUNT,

    /**
     * Jackson falls back to UNKNOWN for an unrecognised name only when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}

private val invoicesMetricTypes = listOf(
    MetricType.TOTAL_PAID_INVOICES_AMOUNT,
    MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT,
    MetricType.TOTAL_INVOICES_AMOUNT,
    MetricType.TOTAL_UNPAID_INVOICES_AMOUNT
)

/**
 * Each of the nine named constants sits in exactly one list and UNKNOWN in neither, so
 * TOTAL_INVOICES_AMOUNT.isInvoices() is true while UNKNOWN is false for both checks.
 */
fun MetricType.isInvoices(): Boolean {
    return invoicesMetricTypes.contains(this)
}

private val paymentsMetricTypes = listOf(
    MetricType.PROCEEDS_AMOUNT,
    MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT,
    MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT,
    MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER,
    MetricType.TOTAL_PAYMENTS_NUMBER
)

fun MetricType.isPayments(): Boolean {
    return paymentsMetricTypes.contains(this)
}
