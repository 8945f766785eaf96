/*
 * Currencies cycled by index when mock payments get their amounts.
 */
@file:JvmName("MockPaymentListRepositoryKt")

package ru.quasano.kassa.payments.paymentList

import java.util.Currency

internal val currencies = listOf("RUB", "USD", "EUR")
    .map { Currency.getInstance(it) }
