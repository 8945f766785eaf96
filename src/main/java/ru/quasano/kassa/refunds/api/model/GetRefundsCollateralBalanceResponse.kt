package ru.quasano.kassa.refunds.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import ru.quasano.kassa.core.api.model.Amount

/**
 * Ответ на запрос баланса залоговых средств возвратов
 *
 * @property collateralBalanceAmount Сумма залоговых средств.
 */
data class GetRefundsCollateralBalanceResponse(

    @JsonProperty("collateralBalanceAmount")
    val collateralBalanceAmount: Amount
)
