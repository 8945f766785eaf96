/*
 * Renders a state captured at construction through the business logic and returns the resulting
 * action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Действие для показа вью состояния.
 */
internal class ShowStateActionRetry(
    private val logic: CounterpartyFailureBusinessLogic,
    private val state: CounterpartyFailureContract.State
) {

    suspend operator fun invoke(): CounterpartyFailureContract.Action {
        // Each call passes the same captured state, so repeated calls render the same input.
        return logic.showState(state)
    }
}
