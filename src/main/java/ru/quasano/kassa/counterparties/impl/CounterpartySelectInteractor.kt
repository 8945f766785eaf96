/*
 * Declares the suspending operations of the counterparty selection screen, each returning an
 * Action that carries either the success data or the failure.
 */
package ru.quasano.kassa.counterparties.impl

import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action

interface CounterpartySelectInteractor {

    suspend fun loadCounterpartySelectData(): Action

    suspend fun setSelectedCounterparty(
        counterparty: Counterparty
    ): Action

    suspend fun setSelectedShop(
        counterparty: Counterparty,
        shop: ShopItem
    ): Action

}
