package ru.quasano.kassa.refunds.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import ru.quasano.kassa.core.api.model.Amount

/**
 * Информация о задолженности по возвратам
 *
 * @property debtAmount Сумма задолженности
 * @property debtDate Дата возникновения задолженности
 */
data class GetShopDebtorDebtResponse(

    @JsonProperty("debtAmount")
    val debtAmount: Amount,

    @JsonProperty("debtDate")
    val debtDate: String
)
