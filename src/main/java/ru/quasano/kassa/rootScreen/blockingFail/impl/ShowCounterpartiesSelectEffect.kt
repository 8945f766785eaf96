/*
 * Suspending callable that emits the counterparties-selection effect through the business logic,
 * with no arguments or state involved.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect

class ShowCounterpartiesSelectEffect(private val logic: CounterpartyFailureBusinessLogic) {

    suspend operator fun invoke() = logic.showEffect(Effect.ShowCounterpartiesSelect)
}
