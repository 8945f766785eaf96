/*
 * Appends ", status" to the state text, or nothing when the status is null.
 */
package ru.quasano.kassa.payments.paymentList.view

internal fun format(paymentStateText: String, receiptStatusMessage: String?): String {
    return paymentStateText + (if (receiptStatusMessage == null) "" else ", $receiptStatusMessage")
}
