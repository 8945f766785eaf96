package ru.quasano.kassa.core.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency

/** A sum of money: an exact decimal value in a currency. */
data class MonetaryAmount(
    val value: BigDecimal,
    val currency: Currency
) : Serializable
