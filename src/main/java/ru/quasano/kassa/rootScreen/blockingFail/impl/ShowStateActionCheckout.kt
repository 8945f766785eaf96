/*
 * Renders the state passed in at construction and returns the action the business logic yields for
 * it.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Действие для показа вью состояния.
 */
internal class ShowStateActionCheckout(
    private val logic: CounterpartyFailureBusinessLogic,
    private val state: CounterpartyFailureContract.State
) {

    /**
     * Same delegation as ShowStateAction; the state reference is never reassigned after
     * construction.
     */
    suspend operator fun invoke(): CounterpartyFailureContract.Action {
        return logic.showState(state)
    }
}
