/*
 * Suspending callable that emits a Finish effect carrying true; ShowFinishFailureEffect is the
 * counterpart passing false.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect

class ShowFinishSuccessEffect(private val logic: CounterpartyFailureBusinessLogic) {

    suspend operator fun invoke() = logic.showEffect(
        Effect.Finish(true)
    )
}
