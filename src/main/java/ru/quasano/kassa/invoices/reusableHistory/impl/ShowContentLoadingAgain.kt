/*
 * Forwards the current ContentLoading state to showState, as ShowContentLoading does, so both
 * entries into this state reach showState the same way.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

@Suppress("unused")
internal class ShowContentLoadingAgain(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.ContentLoading, ReusableInvoiceHistoryContract.Action>,
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
