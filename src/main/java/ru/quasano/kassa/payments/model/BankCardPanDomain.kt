package ru.quasano.kassa.payments.model

/**
 * Маскированный номер банковской карты.
 *
 * @param first - первые цифры номера карты.
 * @param last - последние цифры номера карты.
 * @param length - длина номера карты.
 */
data class BankCardPanDomain(
    val first: String,
    val last: String,
    val length: Int?
)
