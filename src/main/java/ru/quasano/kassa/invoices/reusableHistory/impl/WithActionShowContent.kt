/*
 * When invoked, passes the builder's current Content state, read at call time, to the business
 * logic's showState and returns its result.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

internal class WithActionShowContent(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.Content, ReusableInvoiceHistoryContract.Action>
) {

    suspend operator fun invoke() = logic.showState(builder.state)
}
