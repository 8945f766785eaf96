/*
 * Declares the calls the refund-creation logic makes to load data and create refunds; each returns
 * an Action that the logic's state overloads then consume, so results re-enter the state machine.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import java.math.BigDecimal

import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection

internal interface FiscalRefundCreationInteractor {

    fun loadPaymentDetails(
        shopId: String,
        paymentId: String
    ): Action

    suspend fun loadDebtAmount(shopId: String): Action

    /**
     * refundPolicy defaults to null, and the logic passes null for refund types that map to no
     * policy, such as FULL.
     */
    suspend fun createRefund(
        shopId: String,
        paymentId: String,
        amount: BigDecimal,
        cause: String?,
        items: List<ProductItemDomain>,
        refundPolicy: RefundPolicy? = null,
        selectedRefundType: RefundTypeSelection.Type
    ): Action
}
