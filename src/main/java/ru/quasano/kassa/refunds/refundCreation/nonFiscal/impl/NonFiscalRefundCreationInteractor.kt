/*
 * Declares the data operations behind non-fiscal refund creation; each takes a shop id and answers
 * with an Action for the caller instead of a raw result.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import java.math.BigDecimal

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Action

interface NonFiscalRefundCreationInteractor {
    /**
     * Unlike the other two operations, this one is not a suspend function, so it must produce its
     * Action without suspending.
     */
    fun loadPaymentDetails(
        shopId: String,
        paymentId: String,
    ): Action

    suspend fun loadDebtAmount(
        shopId: String,
    ): Action

    suspend fun createRefund(
        shopId: String,
        paymentId: String,
        amount: BigDecimal,
        cause: String?,
    ): Action
}
