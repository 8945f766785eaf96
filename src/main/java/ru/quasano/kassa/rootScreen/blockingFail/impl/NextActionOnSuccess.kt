/*
 * Emits a Finish effect carrying true, the counterpart of nextActionOnCancel's false.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.nextActionOnSuccess() {
    showEffect(ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect.Finish(true))
}
