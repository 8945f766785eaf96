/*
 * Forwards the given state unchanged to showState and returns its Action, with the same body as
 * the other numbered showState functions.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showStateOne(
    state: CounterpartyFailureContract.State
): CounterpartyFailureContract.Action = showState(state)
