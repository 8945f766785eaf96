/*
 * Renders a state fixed at construction and returns the action produced by that rendering.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Действие для показа вью состояния.
 */
internal class ShowStateAction(
    private val logic: CounterpartyFailureBusinessLogic,
    private val state: CounterpartyFailureContract.State
) {

    /**
     * Repeated calls re-render the same captured state; ShowBuilderStateAction follows builder
     * changes instead.
     */
    suspend operator fun invoke(): CounterpartyFailureContract.Action {
        return logic.showState(state)
    }
}
