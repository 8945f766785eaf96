@file:JvmName("AmountKt")

package ru.quasano.kassa.core.api.model

import java.math.BigDecimal
import java.util.Currency

import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * A null or blank value becomes zero, while a malformed value makes BigDecimal throw
 * NumberFormatException.
 */
internal fun Amount.toMonetaryAmount(): MonetaryAmount {
    return MonetaryAmount(
        value = if (value.isNullOrBlank()) BigDecimal.ZERO else BigDecimal(value),
        currency = getCurrency(currency)
    )
}

/**
 * Writes the value with BigDecimal.toString, which can give exponent notation such as "1E+3".
 */
internal fun MonetaryAmount.toAmount(): Amount {
    return Amount(
        value = value.toString(),
        currency = currency.currencyCode
    )
}

// Unknown currency codes fall back to roubles
fun getCurrency(currency: String): Currency {
    // Any code Currency.getInstance rejects maps to roubles, so parsing never fails on currency.
    return try {
        Currency.getInstance(currency)
    } catch (ex: IllegalArgumentException) {
        Currency.getInstance("RUB")
    }
}

/** The currency a wire currency code names (roubles for an unknown code, see [getCurrency]). */
@get:JvmName("currencyOfCode")
val String.currency: Currency
    get() = getCurrency(this)
