/*
 * Hands the given state unchanged to showState and returns the resulting Action; showStateOne,
 * showStateThree and showStateFour share this body.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showStateTwo(
    state: CounterpartyFailureContract.State
): CounterpartyFailureContract.Action = showState(state)
