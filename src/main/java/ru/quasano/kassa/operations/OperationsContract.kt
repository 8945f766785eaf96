/*
 * Defines the operations screen's only state, Loading, and its actions: switching OperationPage,
 * or Nothing.
 */
package ru.quasano.kassa.operations

import ru.quasano.kassa.OperationPage

interface OperationsContract {

    sealed interface State {
        object Loading : State
    }

    sealed interface Action {

        data class ChangeOperationPage(val page: OperationPage) : Action

        object Nothing : Action
    }
}
