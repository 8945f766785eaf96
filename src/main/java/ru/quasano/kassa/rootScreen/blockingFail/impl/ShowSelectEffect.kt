/*
 * Wraps the logic's showEffect as a suspend function object that emits the counterparty-selection
 * effect sent by the SelectCounterparty branches.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal class ShowSelectEffect(private val logic: CounterpartyFailureBusinessLogic) : suspend () -> Unit {

    override suspend fun invoke() {
        logic.showEffect(CounterpartyFailureContract.Effect.ShowCounterpartiesSelect)
    }
}
