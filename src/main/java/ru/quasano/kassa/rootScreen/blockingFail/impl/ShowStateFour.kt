/*
 * Forwards the given state unchanged to showState and returns its Action; the body matches
 * showStateOne, showStateTwo and showStateThree.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showStateFour(
    state: CounterpartyFailureContract.State
): CounterpartyFailureContract.Action = showState(state)
