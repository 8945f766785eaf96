/*
 * Suspending callable that asks the business logic to emit an effect opening the phone dialer.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect

class OpenDialerEffect(private val logic: CounterpartyFailureBusinessLogic) {

    /**
     * The dial target is a fixed tel: URI literal, not taken from state.
     */
    suspend operator fun invoke() = logic.showEffect(
        Effect.OpenDialer("tel:80000000000")
    )
}
