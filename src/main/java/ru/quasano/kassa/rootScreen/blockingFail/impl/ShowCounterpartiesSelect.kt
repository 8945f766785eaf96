/*
 * Passes the ShowCounterpartiesSelect effect, which carries no data, to showEffect and returns its
 * result.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showCounterpartiesSelect() =
    showEffect(CounterpartyFailureContract.Effect.ShowCounterpartiesSelect)
