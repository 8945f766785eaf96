/*
 * Implements the interactor by calling the counterparties repository and the selected-shop use
 * case and turning each Response into a contract action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

class CounterpartyFailureInteractorImpl(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val loadSelectedShopUseCase: LoadSelectedShopUseCase
) : CounterpartyFailureInteractor {
    /**
     * Any successful list, even one with a single entry, sets hasOtherShops to true. On failure
     * the original blocking failure is kept and the repository's own failure is dropped.
     */
    override suspend fun init(failure: Failure): CounterpartyFailureContract.Action {
        return when (val response = counterpartiesRepository.getCounterparties()) {
            is Response.Result -> CounterpartyFailureContract.Action.InitSuccess(failure, response.value.isNotEmpty())
            is Response.Fail -> CounterpartyFailureContract.Action.InitFail(failure)
        }
    }

    /**
     * A Fail carries the use case's new failure, which the reducer remaps to a state.
     */
    override fun checkShop(): CounterpartyFailureContract.Action {
        return when (val response = loadSelectedShopUseCase.loadShop()) {
            is Response.Result -> CounterpartyFailureContract.Action.CheckShopSuccess
            is Response.Fail -> CounterpartyFailureContract.Action.CheckShopFail(response.value)
        }
    }
}
