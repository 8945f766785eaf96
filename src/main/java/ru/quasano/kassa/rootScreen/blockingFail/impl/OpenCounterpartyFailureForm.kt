/*
 * Passes the given state unchanged to showState and returns its Action, the same as
 * loadBlockingFail and loadError.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.openCounterpartyFailureForm(
    state: ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    return showState(state)
}
