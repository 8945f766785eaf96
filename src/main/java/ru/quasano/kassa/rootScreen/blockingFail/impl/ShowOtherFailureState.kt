/*
 * Suspending callable that shows the builder's state through the business logic.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
import ru.evtatia.sdk.march.Out

class ShowOtherFailureState(
    private val logic: CounterpartyFailureBusinessLogic,
    private val builder: Out.Builder<State.OtherFailure, Action>
) {

    suspend operator fun invoke() = logic.showState(builder.state)
}
