/*
 * Caller-side input for creating a refund. Description and receipt are optional and may be null.
 */
package ru.quasano.kassa.refunds.api

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.model.ReceiptParams

data class CreateRefundParams(
    val shopId: String,
    val paymentId: String,
    val amount: MonetaryAmount,
    val description: String?,
    val receipt: ReceiptParams?
)
