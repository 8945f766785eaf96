/*
 * Suspending callable that asks the business logic to show the state currently held by the given
 * builder.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
import ru.evtatia.sdk.march.Out

class ShowBuilderStateAction(
    private val logic: CounterpartyFailureBusinessLogic,
    private val builder: Out.Builder<out State, Action>,
) {

    /**
     * The builder's state is read on each invocation, not captured at construction.
     */
    suspend operator fun invoke() = logic.showState(builder.state)
}
