/*
 * Lists refund actions as leaf parameters: each variant sets only a name and supplies no nested
 * param, so it ends a chain such as RefundParam.Action. The seven variants cover starting a refund
 * from payment details, fiscal and non-fiscal refunds, and the debt-prohibition and balance cases,
 * each split into top-up and check.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class RefundAction : Param() {

    class ActionStartRefundPaymentDetails : RefundAction() {
        override val name = "actionStartRefundPaymentDetails"
    }

    class ActionRefundFiscal : RefundAction() {
        override val name = "actionRefundFiscal"
    }

    class ActionRefundNonFiscal : RefundAction() {
        override val name = "actionRefundNonFiscal"
    }

    class ActionRefundProhibitionDebtTopUp : RefundAction() {
        override val name: String = "actionRefundProhibitionDebtTopUp"
    }

    class ActionRefundProhibitionDebtCheck : RefundAction() {
        override val name: String = "actionRefundProhibitionDebtCheck"
    }

    class ActionRefundBalanceTopUp : RefundAction() {
        override val name: String = "actionRefundBalanceTopUp"
    }

    class ActionRefundBalanceCheck : RefundAction() {
        override val name: String = "actionRefundBalanceCheck"
    }
}
