/*
 * Binds one state to the logic's showState, giving a suspend function object that renders that
 * state and returns the action the view yields.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal class ShowStateForFinish(
    private val logic: CounterpartyFailureBusinessLogic,
    private val state: CounterpartyFailureContract.State
) : suspend () -> CounterpartyFailureContract.Action {

    override suspend fun invoke(): CounterpartyFailureContract.Action {
        return logic.showState(state)
    }
}
