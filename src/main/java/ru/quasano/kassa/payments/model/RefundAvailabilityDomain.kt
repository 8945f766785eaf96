/*
 * Reports whether partial or full refund is allowed, with an amount and a receipt-based
 * availability; the prohibition reason and the item list may be null.
 */
package ru.quasano.kassa.payments.model

import ru.quasano.kassa.refunds.model.MonetaryAmountDomain

data class RefundAvailabilityDomain(
    val partial: Boolean,
    val full: Boolean,
    val amount: MonetaryAmountDomain,
    val refundByReceiptAvailability: RefundByReceiptAvailabilityDomain,
    val refundProhibitionReason: RefundProhibitionReasonDomain?,
    val items: List<RefundableItemDomain>?,
)
