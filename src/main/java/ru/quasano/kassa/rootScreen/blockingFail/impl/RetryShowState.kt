/*
 * Suspending callable that shows, through the business logic, the one State passed at
 * construction, unchanged on every call.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State

class RetryShowState(private val logic: CounterpartyFailureBusinessLogic, private val state: State) {
    suspend operator fun invoke() = logic.showState(state)
}
