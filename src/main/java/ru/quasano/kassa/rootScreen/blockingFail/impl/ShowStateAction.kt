/*
 * Suspending callable that hands the State fixed at construction to the business logic's showState
 * each time it is invoked.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State

class ShowStateAction(private val logic: CounterpartyFailureBusinessLogic, private val state: State) {

    suspend operator fun invoke() = logic.showState(state)
}
