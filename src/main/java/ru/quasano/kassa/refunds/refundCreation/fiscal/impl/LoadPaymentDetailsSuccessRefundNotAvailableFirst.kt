/*
 * After payment details load, passes the builder's RefundNotAvailable state to showState without
 * changing it.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.loadPaymentDetailsSuccessRefundNotAvailableFirst(
    builder: Out.Builder<FiscalRefundCreationContract.State.RefundNotAvailable, FiscalRefundCreationContract.Action>
) = showState(builder.state)
