package ru.quasano.kassa.refunds.model

import java.math.BigDecimal
import java.util.Currency

/**
 * Domain copy of a money amount; toMonetaryAmountDomain/toMoneraryAmount convert it from and to the core MonetaryAmount.
 */
data class MonetaryAmountDomain(
    val value: BigDecimal,
    val currency: Currency,
)
