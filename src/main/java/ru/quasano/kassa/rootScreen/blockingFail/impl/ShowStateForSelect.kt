/*
 * Binds one state to showState exactly as ShowStateForFinish does; the two classes differ only in
 * name and both return the view's next action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal class ShowStateForSelect(
    private val logic: CounterpartyFailureBusinessLogic,
    private val state: CounterpartyFailureContract.State
) : suspend () -> CounterpartyFailureContract.Action {

    override suspend fun invoke(): CounterpartyFailureContract.Action {
        return logic.showState(state)
    }
}
