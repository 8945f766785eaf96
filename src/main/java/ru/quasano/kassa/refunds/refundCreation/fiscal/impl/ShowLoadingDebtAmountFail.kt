/*
 * When loading the debt amount has failed, passes the builder's LoadingDebtAmountFail state
 * unchanged to showState.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.showLoadingDebtAmountFail(
    builder: Out.Builder<FiscalRefundCreationContract.State.LoadingDebtAmountFail, FiscalRefundCreationContract.Action>
) = showState(builder.state)
