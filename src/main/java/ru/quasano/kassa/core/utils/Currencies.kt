/*
 * Turns BigDecimal amounts into display strings with locale grouping and an optional currency
 * sign. format pads to a fixed number of decimals for showing sums. formatAsUserInput drops
 * trailing zeros so the result looks like typed input. Both end in withSign.
 */
package ru.quasano.kassa.core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import ru.quasano.kassa.core.extensions.isRub

object Currencies {

    /**
     * [value] with grouped thousands and exactly [fractionDigits] decimals (rounded half up),
     * followed by the currency sign when [currency] is given, e.g. "1 234,50 ₽".
     */
    fun format(value: BigDecimal, currency: Currency?, fractionDigits: Int): CharSequence =
        withSign(numberFormat(fractionDigits, fractionDigits).format(value.setScale(fractionDigits, RoundingMode.HALF_UP)), currency)

    /**
     * [value] as a user would type it: grouped thousands and no trailing zeros; [fractionDigits]
     * caps the decimals (a negative count keeps all of them).
     */
    fun formatAsUserInput(value: BigDecimal, currency: Currency?, fractionDigits: Int): CharSequence {
        // DOWN cuts extra decimals instead of rounding them, so 12.349 with 2 gives 12.34.
        val scaled = if (fractionDigits >= 0) value.setScale(fractionDigits, RoundingMode.DOWN) else value
        // The decimal count comes from the value without its trailing zeros: 12.340 gives 2, and
        // 1200 gives -2, which is raised to 0.
        val digits = scaled.stripTrailingZeros().scale().coerceAtLeast(0)
        return withSign(numberFormat(0, digits).format(scaled), currency)
    }

    private fun numberFormat(minDigits: Int, maxDigits: Int) = DecimalFormat("#,##0", DecimalFormatSymbols.getInstance()).apply {
        minimumFractionDigits = minDigits
        maximumFractionDigits = maxDigits
        isParseBigDecimal = true
    }

    /** [number] followed by the sign of [currency] (none when null). */
    internal fun withSign(number: String, currency: Currency?): CharSequence = when {
        currency == null -> number
        // The rouble always gets this fixed sign rather than Currency.symbol, whose text depends
        // on the locale.
        currency.isRub() -> "$number \u20BD"
        else -> "$number ${currency.symbol}"
    }
}
