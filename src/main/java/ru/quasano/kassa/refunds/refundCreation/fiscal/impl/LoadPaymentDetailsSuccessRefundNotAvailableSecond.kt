/*
 * Does the same as the First variant: the builder's RefundNotAvailable state goes unchanged to
 * showState after payment details load.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.loadPaymentDetailsSuccessRefundNotAvailableSecond(
    builder: Out.Builder<FiscalRefundCreationContract.State.RefundNotAvailable, FiscalRefundCreationContract.Action>
) = showState(builder.state)
