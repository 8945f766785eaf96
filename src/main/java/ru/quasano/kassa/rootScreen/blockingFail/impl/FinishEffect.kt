/*
 * Wraps the logic's showEffect as a suspend function object that emits Finish(true), the same
 * effect that Logout sends.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal class FinishEffect(private val logic: CounterpartyFailureBusinessLogic) : suspend () -> Unit {

    override suspend fun invoke() {
        logic.showEffect(CounterpartyFailureContract.Effect.Finish(true))
    }
}
