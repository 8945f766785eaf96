/*
 * Exposes the shop check as a suspending callable that yields the screen's next action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Действие для проверки магазина.
 */
internal class CheckShopAction(
    private val logic: CounterpartyFailureBusinessLogic
) {
    suspend operator fun invoke(): CounterpartyFailureContract.Action {
        // The interactor, reached through the business logic, supplies the action that follows the
        // check.
        return logic.counterpartyFailureInteractor.checkShop()
    }
}
