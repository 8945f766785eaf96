/*
 * Suspending callable that emits a Finish effect carrying false; ShowFinishSuccessEffect is the
 * counterpart passing true.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect

class ShowFinishFailureEffect(private val logic: CounterpartyFailureBusinessLogic) {

    suspend operator fun invoke() = logic.showEffect(Effect.Finish(false))
}
