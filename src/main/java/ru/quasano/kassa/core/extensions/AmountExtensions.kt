/*
 * Formats monetary amounts for display and parses typed amounts. format rounds to two decimals and
 * applies the currency's number format. For roubles only, it appends a space and a rouble-sign
 * span.
 */
package ru.quasano.kassa.core.extensions

import android.text.SpannableStringBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.bold

fun MonetaryAmount.formatBold(): CharSequence = format().bold()

fun MonetaryAmount.format(): CharSequence {
    val currencyFormat = currency.toNumberFormat()
    val formattedString = currencyFormat.format(value.rounding())
    return if (currency.isRub()) {
        SpannableStringBuilder(formattedString).append(' ').appendRoubleSpan()
    } else {
        formattedString
    }
}

/**
 * HALF_UP to two places: 10.005 becomes 10.01, and 10.004 becomes 10.00.
 */
fun BigDecimal.rounding(): BigDecimal = setScale(AMOUNT_MAX_DIGITS_AFTER_COMMA, RoundingMode.HALF_UP)

fun String.parseAmountFromString(): BigDecimal? {
    val decimalRegex = DecimalFormatSymbols(Locale.getDefault()).decimalSeparator
    // Keeps digits and the locale's decimal separator, then turns a comma into a dot. With a comma
    // separator, "1 234,50" gives 1234.50. An empty result gives null, and two separators left
    // make BigDecimal throw.
    val filteredString = replace(Regex("[^0-9$decimalRegex]"), "")
        .replace("," , ".")
    return filteredString.ifEmpty { null }?.let { BigDecimal(it) }
}

private const val AMOUNT_MAX_DIGITS_AFTER_COMMA = 2
