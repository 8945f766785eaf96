package ru.quasano.kassa.payments.model

/**
 * Протокол платежа API v3.
 *
 * @param description - описание платежа.
 */
data class ApiV3PaymentProtocol(
    val description: String?
) : PaymentProtocol()
