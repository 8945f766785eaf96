/*
 * Passes the given state unchanged to showState and returns its Action; nothing else is read or
 * changed here.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.loadBlockingFail(
    state: ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    return showState(state)
}
