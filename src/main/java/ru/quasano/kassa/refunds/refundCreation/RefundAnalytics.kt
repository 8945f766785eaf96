/*
 * Provides Reporter extensions that wrap one refund action in RefundEvent and RefundParam.Action
 * and then report it. Three of them report unconditionally. sendRefundProhibitionDebtCheck reports
 * only for one prohibition reason.
 */
package ru.quasano.kassa.refunds.refundCreation

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.RefundAction
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain

internal fun Reporter.sendRefundProhibitionDebtTopUp() {
    report(
        RefundEvent(
            RefundParam.Action(
                RefundAction.ActionRefundProhibitionDebtTopUp()
            )
        )
    )
}

internal fun Reporter.sendRefundBalanceTopUp() {
    report(
        RefundEvent(
            RefundParam.Action(
                RefundAction.ActionRefundBalanceTopUp()
            )
        )
    )
}

internal fun Reporter.sendRefundBalanceCheck() {
    report(
        RefundEvent(
            RefundParam.Action(
                RefundAction.ActionRefundBalanceCheck()
            )
        )
    )
}

internal fun Reporter.sendRefundProhibitionDebtCheck(
    refundProhibitionReason: RefundProhibitionReasonDomain
) {
    // Any other prohibition reason sends nothing, so callers can pass whatever reason they hold
    // without filtering it first. For example, only REFUND_DISABLED_BY_SHOP_SETTINGS produces an
    // ActionRefundProhibitionDebtCheck event.
    if (refundProhibitionReason == RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS) {
        report(
            RefundEvent(
                RefundParam.Action(
                    RefundAction.ActionRefundProhibitionDebtCheck()
                )
            )
        )
    }
}
