/*
 * Formats a quantity with no decimals when it is whole and two decimals otherwise, handing the
 * output to Currencies.format.
 */
package ru.quasano.kassa.core.utils

import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor

object QuantityFormatter {
    fun formatQuantity(quantity: BigDecimal): CharSequence {
        val floor = floor(quantity.toDouble())
        val ceil = ceil(quantity.toDouble())
        // A whole number has equal floor and ceil: 3.0 gives 0 digits, while 2.5 has floor 2 and
        // ceil 3, so it gives 2 digits.
        val isNatural = floor == ceil
        val fractionDigits = if (isNatural) 0 else 2
        return Currencies.format(quantity, null, fractionDigits)
    }
}
