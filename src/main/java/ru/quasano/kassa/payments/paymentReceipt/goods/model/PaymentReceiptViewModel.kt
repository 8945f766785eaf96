/*
 * Display data for one goods line on a receipt, with optional extra info.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.model

data class PaymentReceiptViewModel(
    val title: CharSequence,
    val quantity: CharSequence,
    val price: CharSequence,
    val additionalInfo: PaymentReceiptAdditionalInfoViewModel?
)
