/*
 * Emits RefreshDataLoadFailed carrying the action's failure. The action must be LoadDataFail, or
 * the cast throws ClassCastException.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Effect

internal suspend fun ReusableInvoiceHistoryBusinessLogic.showRefreshDataLoadFailed(
    action: Action
) = showEffect(Effect.RefreshDataLoadFailed((action as Action.LoadDataFail).failure))
