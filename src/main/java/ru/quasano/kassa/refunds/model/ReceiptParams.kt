package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Параметры чека
 *
 * @property items Позиции в чеке
 * @property refundPolicy Объединение позиций
 */
data class ReceiptParams(

    @JsonProperty("items")
    val items: List<RefundItemRequest>,

    @JsonProperty("refundPolicy")
    val refundPolicy: RefundPolicy?
)
