/*
 * Sends Finish(true) through showEffect and returns its result; showFinishFalse differs only in
 * the flag.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showFinishTrue() =
    showEffect(CounterpartyFailureContract.Effect.Finish(true))
