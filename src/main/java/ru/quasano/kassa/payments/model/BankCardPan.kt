package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Маскированный номер банковской карты.
 *
 * @param first - первые цифры номера карты.
 * @param last - последние цифры номера карты.
 * @param length - длина номера карты.
 */
data class BankCardPan (
    @JsonProperty("first")
    val first: String,
    @JsonProperty("last")
    val last: String,
    @JsonProperty("length")
    val length: Int?
)
