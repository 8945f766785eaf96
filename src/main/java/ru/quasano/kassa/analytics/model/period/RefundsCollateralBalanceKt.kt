/*
 * Maps a collateral balance API response to RefundsCollateralBalance. The raw value is parsed into
 * BigDecimal, and getCurrency resolves the currency field. JvmName names the Java facade class
 * RefundsCollateralBalanceKt.
 */
@file:JvmName("RefundsCollateralBalanceKt")

package ru.quasano.kassa.analytics.model.period

import java.math.BigDecimal
import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.api.model.GetRefundsCollateralBalanceResponse

fun GetRefundsCollateralBalanceResponse.toCollateralBalanceModel(): RefundsCollateralBalance {
    return RefundsCollateralBalance(
        MonetaryAmount(
            value = BigDecimal(this.collateralBalanceAmount.value),
            currency = getCurrency(this.collateralBalanceAmount.currency)
        )
    )
}
