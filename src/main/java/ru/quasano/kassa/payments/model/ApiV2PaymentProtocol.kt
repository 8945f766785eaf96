package ru.quasano.kassa.payments.model

/**
 * Протокол платежа API v2.
 */
object ApiV2PaymentProtocol : PaymentProtocol()
