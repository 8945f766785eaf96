/*
 * Emits the same finish effect as ShowFinishEffect, with the flag set to true for success.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Показ эффекта завершения с результатом успеха.
 */
internal class ShowFinishEffectRetry(
    private val logic: CounterpartyFailureBusinessLogic
) {
    suspend operator fun invoke() {
        // The argument true matches the success variant; ShowFinishFailEffect passes false
        // instead.
        logic.showEffect(CounterpartyFailureContract.Effect.Finish(true))
    }
}
