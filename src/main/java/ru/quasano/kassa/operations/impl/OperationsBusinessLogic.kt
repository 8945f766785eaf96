/*
 * Reducer for the operations screen: from the current state and an incoming action it returns the
 * next Out, with input blocks to run. Loading is the only state handled, so every transition keeps
 * Loading. A page change renders the state again and asks the interactor to store and report the
 * new page. Any other action goes to Out.skip together with source.
 */
package ru.quasano.kassa.operations.impl

import ru.quasano.kassa.operations.OperationsContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class OperationsBusinessLogic(
    val showState: suspend (OperationsContract.State) -> OperationsContract.Action,
    private val source: suspend () -> OperationsContract.Action,
    val interactor: OperationsInteractor
) : (OperationsContract.State, OperationsContract.Action) -> Out<OperationsContract.State, OperationsContract.Action> {

    override fun invoke(
        state: OperationsContract.State, action: OperationsContract.Action
    ): Out<OperationsContract.State, OperationsContract.Action> {
        // This when is an expression with no else branch, so adding a State subtype needs a branch
        // here before it compiles.
        return when (state) {
            is OperationsContract.State.Loading -> whenAction(state, action)
        }
    }

    private fun whenAction(
        state: OperationsContract.State.Loading,
        action: OperationsContract.Action
    ): Out<OperationsContract.State, OperationsContract.Action> {

        return when (action) {
            is OperationsContract.Action.ChangeOperationPage -> {
                Out(state) {
                    input {
                        showState(this.state)
                    }
                    // This block yields the Action the interactor returns;
                    // OperationsInteractorImpl returns Action.Nothing, which, if fed back here,
                    // lands in the else branch.
                    input {
                        interactor.onOperationPageChanged(action.page)
                    }
                }
            }
            else -> {
                Out.skip(state, source)
            }
        }
    }
}
