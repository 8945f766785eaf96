/*
 * Passes the new state from a bind error straight to showState and returns the Action that call
 * produces.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.bindError(
    newState: ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    return showState(newState)
}
