/*
 * Once payment details have loaded, passes the builder's RefundCreationDetails state to showState
 * as it stands.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.loadPaymentDetailsSuccessRefundCreationDetails(
    builder: Out.Builder<FiscalRefundCreationContract.State.RefundCreationDetails, FiscalRefundCreationContract.Action>
) = showState(builder.state)
