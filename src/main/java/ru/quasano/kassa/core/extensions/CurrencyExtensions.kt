/*
 * Shared currency constants and number formats for amounts. RUB gets a plain number format with
 * exactly two fraction digits, because MonetaryAmount.format adds the rouble sign itself. Other
 * currencies use the default locale's currency format with that currency set. CurrencyExtensions
 * republishes the same instances for Java callers.
 */
@file:JvmName("CurrencyExtensionsKt")

package ru.quasano.kassa.core.extensions

import java.text.NumberFormat
import java.util.Currency

val RUB: Currency = Currency.getInstance("RUB")

val EUR: Currency = Currency.getInstance("EUR")

val USD: Currency = Currency.getInstance("USD")

fun Currency.toNumberFormat(): NumberFormat =
    if (isRub()) {
        getDefaultCurrencyFormat().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    } else {
        NumberFormat.getCurrencyInstance().apply { currency = this@toNumberFormat }
    }

fun Currency.isRub(): Boolean = this == RUB

private fun getDefaultCurrencyFormat(): NumberFormat = NumberFormat.getNumberInstance()

/** The currencies for callers that name them through this object (`CurrencyExtensions.RUB`, `getRUB()`). */
object CurrencyExtensions {
    @JvmField
    val RUB: Currency = ru.quasano.kassa.core.extensions.RUB

    @JvmField
    val USD: Currency = ru.quasano.kassa.core.extensions.USD

    fun getRUB(): Currency = RUB

    fun getUSD(): Currency = USD
}
