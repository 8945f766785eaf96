/*
 * Works like WithActionContentFailState: invoking it passes the builder's ContentFail state to
 * showState, reading that state when invoke runs rather than at construction.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

internal class WithActionContentFailStateAgain (
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.ContentFail, ReusableInvoiceHistoryContract.Action>
) {

    suspend operator fun invoke() = logic.showState(builder.state)

}
