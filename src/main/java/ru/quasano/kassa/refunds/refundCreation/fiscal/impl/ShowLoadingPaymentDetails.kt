/*
 * While payment details are loading, passes the builder's LoadingPaymentDetails state unchanged to
 * showState.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.showLoadingPaymentDetails(
    builder: Out.Builder<FiscalRefundCreationContract.State.LoadingPaymentDetails, FiscalRefundCreationContract.Action>
) = showState(builder.state)
