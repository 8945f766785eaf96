/*
 * Turns an app-rate condition into an AppRatingEvent whose RatingReason wraps the given
 * RatingParam.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.model.AppRateCondition

/**
 * The when has no else branch, so a new condition needs its own branch here before this compiles.
 */
fun AppRateCondition.toEvent(ratingParam: RatingParam) = when (this) {
    AppRateCondition.CREATED_INVOICES ->
        AppRatingEvent(RatingReason.ReasonAppRatingFiveInvoices(ratingParam))
    AppRateCondition.PAYMENT_DETAILS_VIEWS ->
        AppRatingEvent(RatingReason.ReasonAppRatingTenPaymentDetails(ratingParam))
    AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION ->
        AppRatingEvent(RatingReason.ReasonAppRatingTwoPushInvoice(ratingParam))
}
