package ru.quasano.kassa.analytics.settings

/**
 * Key for the stored list of metric types.
 */
private const val KEY_ANALYTICS_METRIC_TYPES = "analytics_metric_types"

/**
 * Keys for individual metrics. Renaming any of these strings stops lookups of values written under
 * the old name.
 */
private const val KEY_TOTAL_PAYMENTS_NUMBER = "total_payments_number"
private const val KEY_TOTAL_PAYMENT_REFUNDS_AMOUNT = "total_payment_refunds_amount"
private const val KEY_TOTAL_PAYMENT_REFUNDS_NUMBER = "total_payment_refunds_number"
private const val KEY_AVERAGE_PAYMENT_RECEIPT_AMOUNT = "average_payment_receipt_amount"
private const val KEY_PROCEEDS_AMOUNT = "proceeds_amount"
private const val KEY_TOTAL_INVOICES_AMOUNT = "total_invoices_amount"
private const val KEY_TOTAL_PAID_INVOICES_AMOUNT = "total_paid_invoices_amount"
private const val KEY_TOTAL_UNPAID_INVOICES_AMOUNT = "total_unpaid_invoices_amount"
private const val KEY_AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT = "average_paid_invoices_receipt_amount"
