/*
 * Shows the state held by an Out.Builder through showState and returns the resulting Action;
 * nothing else from the builder is read.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract
import ru.evtatia.sdk.march.Out

internal suspend fun CounterpartyFailureBusinessLogic.showBuilderState(
    builder: Out.Builder<out CounterpartyFailureContract.State, CounterpartyFailureContract.Action>
): CounterpartyFailureContract.Action = showState(builder.state)
