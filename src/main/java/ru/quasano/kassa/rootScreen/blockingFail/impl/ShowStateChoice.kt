/*
 * Suspending callable that shows, through the business logic, the State given at construction, the
 * same one on each call.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State

class ShowStateChoice(private val logic: CounterpartyFailureBusinessLogic, private val state: State) {

    suspend operator fun invoke() = logic.showState(state)
}
