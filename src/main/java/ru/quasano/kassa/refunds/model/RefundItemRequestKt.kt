/*
 * Computes a refund line's total, preferring the unit amount times quantity over the separately
 * supplied refund sum.
 */
package ru.quasano.kassa.refunds.model

import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.api.model.toMonetaryAmount
import ru.quasano.kassa.core.extensions.rounding
import ru.quasano.kassa.core.model.MonetaryAmount

internal fun RefundItemRequest.getTotalAmount(): MonetaryAmount? {
    // Needs both values, e.g. amount 12.50 with quantity "2" gives 25.00 before rounding;
    // otherwise refundSum is used, and the result is null if that is absent too.
    return if (amount != null && quantity != null) {
        val value = amount.value
            .toBigDecimal()
            .multiply(quantity.toBigDecimal())
            .rounding()
        MonetaryAmount(value, getCurrency(amount.currency))
    } else {
        refundSum?.toMonetaryAmount()
    }
}
