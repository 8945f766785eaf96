/*
 * Holds the payment id and optional refund id that receipt loading reads.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods

interface PaymentReceiptRepository {

    var paymentId: String
    var refundId: String?
}
