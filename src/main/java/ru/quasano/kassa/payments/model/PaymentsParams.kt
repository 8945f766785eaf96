/*
 * Pairs a payment id with a shop id, compared by value.
 */
package ru.quasano.kassa.payments.model

data class PaymentsParams(val paymentId: String, val shopId: String)
