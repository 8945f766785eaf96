/*
 * Emits the one-off effect that asks the view to show the counterparty selection list.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Действие для показа вью списка субъектов.
 */
internal class ShowCounterpartiesSelectEffect(
    private val logic: CounterpartyFailureBusinessLogic
) {
    /**
     * Returns Unit, so unlike the state actions it gives the caller no follow-up action.
     */
    suspend operator fun invoke() {
        logic.showEffect(CounterpartyFailureContract.Effect.ShowCounterpartiesSelect)
    }
}
