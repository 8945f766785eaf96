/*
 * Key names identical to the literal map keys that the payments widget serializer and deserializer
 * write and read.
 */
@file:JvmName("JacksonPaymentAdapterKt")

package ru.quasano.kassa.widget.adapter

private const val IS_PAYMENT_STATISTICS_ALLOWED = "ru.quasano.kassa.widget.db.converter.adapter.IS_PAYMENT_STATISTICS_ALLOWED"

private const val PAYMENTS = "ru.quasano.kassa.widget.db.converter.adapter.PAYMENTS"
