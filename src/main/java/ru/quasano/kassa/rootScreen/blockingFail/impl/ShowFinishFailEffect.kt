/*
 * Emits the finish effect with its flag set to false, reporting an unsuccessful outcome.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Показ эффекта завершения с результатом неудачи.
 */
internal class ShowFinishFailEffect(
    private val logic: CounterpartyFailureBusinessLogic
) {
    suspend operator fun invoke() {
        // Only the boolean differs from ShowFinishEffect, which passes true for the same effect
        // type.
        logic.showEffect(CounterpartyFailureContract.Effect.Finish(false))
    }
}
