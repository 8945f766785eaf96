/*
 * Sends Finish(false) through showEffect and returns its result; showFinishTrue differs only in
 * the flag.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.showFinishFalse() =
    showEffect(CounterpartyFailureContract.Effect.Finish(false))
