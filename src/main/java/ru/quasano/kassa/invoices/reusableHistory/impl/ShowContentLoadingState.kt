/*
 * Pushes the builder's ContentLoading state to the screen through showState and returns the Action
 * that showState yields.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ReusableInvoiceHistoryBusinessLogic.showContentLoadingState(
    builder: Out.Builder<State.ContentLoading, Action>
) = showState(builder.state)
