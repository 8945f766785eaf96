/*
 * Hands the given state unchanged to showState and returns the resulting Action, exactly as
 * showStateOne, showStateTwo and showStateFour do.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showStateThree(
    state: CounterpartyFailureContract.State
): CounterpartyFailureContract.Action = showState(state)
