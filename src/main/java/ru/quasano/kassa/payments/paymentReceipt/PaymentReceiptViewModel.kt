/*
 * Holds the list of receipt pages that a receipt screen displays.
 */
package ru.quasano.kassa.payments.paymentReceipt

data class PaymentReceiptViewModel(val pages: List<PaymentReceiptContract.Page>)
