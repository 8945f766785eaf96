package ru.quasano.kassa.payments.model

/**
 * Банковская карта.
 *
 * @property rrn Уникальный идентификатор транзакции в системе эквайера.
 * @property cardFirstNumbers первые цифры номера банковской карты покупателя.
 * @property cardLastNumbers последние цифры номера банковской карты покупателя.
 */
data class BankCardPaymentTypeParams(
    val rrn: String?,
    val cardFirstNumbers: String?,
    val cardLastNumbers: String?,
) : PaymentTypeParams()
