/*
 * Data holder giving the receipt repository a mutable payment id and an optional refund id.
 */
package ru.quasano.kassa.payments.paymentReceipt

import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository

data class InternalPaymentReceiptRepository(override var paymentId: String, override var refundId: String?) : PaymentReceiptRepository
