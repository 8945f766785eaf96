/*
 * Takes the state held by the Out builder and hands it to showState, returning that call's Action.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.loaded(
    builder: ru.evtatia.sdk.march.Out.Builder<ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State, ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action>
): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    // Only builder.state is read; the builder is not otherwise used.
    return showState(builder.state)
}
