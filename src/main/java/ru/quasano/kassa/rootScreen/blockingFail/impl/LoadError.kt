/*
 * Shows the error state by passing it unchanged to showState and returning the resulting Action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.loadError(
    state: ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    return showState(state)
}
