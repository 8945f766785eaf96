package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

import ru.quasano.kassa.core.api.model.Amount

/**
 * Запрос на создание возврата.
 *
 * @property shopId Идентификатор магазина
 * @property paymentId Идентификатор платежа
 * @property amount Сумма платежа
 * @property description Описание причины возврата
 * @property receipt Параметры возвращаемого чека
 */
data class CreateRefundRequest(

    @JsonProperty("shopId")
    val shopId: String,

    @JsonProperty("paymentId")
	val paymentId: String,

    @JsonProperty("amount")
	val amount: Amount,

    @JsonProperty("description")
	val description: String?,

    @JsonProperty("receipt")
	val receipt: ReceiptParams?
)
