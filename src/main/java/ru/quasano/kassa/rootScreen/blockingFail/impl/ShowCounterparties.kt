/*
 * Emits the ShowCounterpartiesSelect effect, which takes no arguments, and returns no Action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.showCounterparties() {
    showEffect(ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect.ShowCounterpartiesSelect)
}
