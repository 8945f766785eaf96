/*
 * Wraps a single MonetaryAmount holding the refunds collateral balance.
 */
package ru.quasano.kassa.analytics.model.period

import ru.quasano.kassa.core.model.MonetaryAmount

data class RefundsCollateralBalance(
    val collateralBalanceAmount: MonetaryAmount
)
