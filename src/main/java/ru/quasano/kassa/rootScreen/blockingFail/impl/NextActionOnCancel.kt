/*
 * Emits a Finish effect carrying false and returns no Action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.nextActionOnCancel() {
    showEffect(ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect.Finish(false))
}
