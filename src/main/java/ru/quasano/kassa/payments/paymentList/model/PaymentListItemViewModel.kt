/*
 * Sealed base of the payment list row models, so row handling can be exhaustive.
 */
package ru.quasano.kassa.payments.paymentList.model

sealed class PaymentListItemViewModel
