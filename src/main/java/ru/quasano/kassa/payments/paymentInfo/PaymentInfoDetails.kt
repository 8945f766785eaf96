/*
 * Bundles a payment's domain details with its id and whether its shop is fiscalized.
 */
package ru.quasano.kassa.payments.paymentInfo

import ru.quasano.kassa.payments.model.PaymentDetailsDomain

data class PaymentInfoDetails(
    val details: PaymentDetailsDomain,
    val shopFiscalized: Boolean,
    val paymentId: String
)
