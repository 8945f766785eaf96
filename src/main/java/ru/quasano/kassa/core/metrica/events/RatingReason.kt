/*
 * Tags a rating parameter with the trigger behind the rating prompt; each variant changes only the
 * outer name and wraps a RatingParam, so the chain reads reason, then screen or action, then
 * value.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class RatingReason : Param() {

    class ReasonAppRatingFiveInvoices(override val param: RatingParam) : RatingReason() {
        override val name = "reasonAppRatingFiveInvoices"
    }

    class ReasonAppRatingTwoPushInvoice(override val param: RatingParam) : RatingReason() {
        override val name = "reasonAppRatingTwoPushInvoice"
    }

    class ReasonAppRatingTenPaymentDetails(override val param: RatingParam) : RatingReason() {
        override val name = "reasonAppRatingTenPaymentDetails"
    }
}
