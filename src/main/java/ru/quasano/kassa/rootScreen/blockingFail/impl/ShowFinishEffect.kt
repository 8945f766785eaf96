/*
 * Emits the finish effect with its flag set to true, reporting a successful result.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Показ эффекта завершения с результатом успеха.
 */
internal class ShowFinishEffect(
    private val logic: CounterpartyFailureBusinessLogic
) {
    /**
     * Returns Unit and hands no follow-up action back to the caller.
     */
    suspend operator fun invoke() {
        logic.showEffect(CounterpartyFailureContract.Effect.Finish(true))
    }
}
