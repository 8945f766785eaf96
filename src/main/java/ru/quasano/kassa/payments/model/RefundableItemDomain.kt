/*
 * Describes one entry of the RefundAvailabilityDomain item list; quantity, paymentMode and
 * paymentSubject may be null.
 */
package ru.quasano.kassa.payments.model

import ru.quasano.kassa.refunds.model.MonetaryAmountDomain

data class RefundableItemDomain(
    val description: String,
    val quantity: String?,
    val amount: MonetaryAmountDomain,
    val vatCode: Int,
    val vat: String,
    val refundSum: MonetaryAmountDomain,
    val paymentMode: PaymentModeDomain?,
    val paymentSubject: PaymentSubjectDomain?,
)
