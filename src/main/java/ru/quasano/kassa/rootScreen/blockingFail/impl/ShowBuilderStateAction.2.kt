/*
 * Re-renders whatever state the builder currently holds and returns the action that rendering
 * produces.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract
import ru.evtatia.sdk.march.Out

/**
 * Действие для показа вью текущего состояния билдера.
 */
internal class ShowBuilderStateAction(
    private val logic: CounterpartyFailureBusinessLogic,
    private val builder: Out.Builder<CounterpartyFailureContract.State, CounterpartyFailureContract.Action>,
) {
    suspend operator fun invoke(): CounterpartyFailureContract.Action {
        // The state is read at each call, not at construction, so later builder updates are picked
        // up.
        return logic.showState(builder.state)
    }
}
