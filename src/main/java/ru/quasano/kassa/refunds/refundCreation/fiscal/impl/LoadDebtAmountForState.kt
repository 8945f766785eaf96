/*
 * Asks the interactor for the debt amount of the shop whose id the payment-details loading state
 * holds.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract

internal suspend fun FiscalRefundCreationBusinessLogic.loadDebtAmountForState(
    state: FiscalRefundCreationContract.State.LoadingPaymentDetails
) = interactor.loadDebtAmount(state.shopId)
