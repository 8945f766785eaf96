/*
 * Covers refund-flow parameters: four screen variants record the SourceType for the opened screen,
 * and the Action variant nests a RefundAction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class RefundParam : Param() {

    /**
     * Unlike its siblings this is a data class, so its equality and copy work on sourceType, which
     * is exposed again as param.
     */
    data class ScreenRefunds(val sourceType: SourceType) : RefundParam() {
        override val name = "screenRefunds"
        override val param = sourceType
    }

    class ScreenFiscalRefund(override val param: SourceType) : RefundParam() {
        override val name = "screenFiscalRefund"
    }

    class ScreenNonFiscalRefund(override val param: SourceType) : RefundParam() {
        override val name = "screenNonFiscalRefund"
    }

    class ScreenRefundDetails(override val param: SourceType) : RefundParam() {
        override val name = "screenRefundDetails"
    }

    class Action(override val param: RefundAction) : RefundParam() {
        override val name = "action"
    }
}
