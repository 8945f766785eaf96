/*
 * Sealed set of leaf parameters naming the success or failure of capturing or cancelling a
 * payment; each of the four subclasses only fixes its name string, so an exhaustive `when` over
 * the type needs no else branch.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class ActionCapturePayment : Param() {
    class ActionCapturePaymentSuccess : ActionCapturePayment() {
        override val name = "actionCapturePaymentSuccess"
    }

    class ActionCapturePaymentFail : ActionCapturePayment() {
        override val name = "actionCapturePaymentFail"
    }

    class ActionCancelPaymentSuccess : ActionCapturePayment() {
        override val name = "actionCancelPaymentSuccess"
    }

    class ActionCancelPaymentFail : ActionCapturePayment() {
        override val name = "actionCancelPaymentFail"
    }
}
