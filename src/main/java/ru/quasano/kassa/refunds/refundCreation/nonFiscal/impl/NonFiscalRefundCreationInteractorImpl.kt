/*
 * Turns repository calls for a non-fiscal refund into contract Actions. It loads payment details
 * together with the selected counterparty's lifecycle id, creates the refund, and loads the shop's
 * debt amount. A Response.Result becomes a success Action and a Response.Fail becomes a failure
 * Action. The one exception is an insufficient-funds refund failure, which becomes its own Action
 * carrying the shortfall and whether collateral can be managed. The class keeps no state of its
 * own beyond the injected repositories.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import java.math.BigDecimal
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.refunds.api.CreateRefundParams
import ru.quasano.kassa.refunds.model.ReceiptParams
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Action

internal class NonFiscalRefundCreationInteractorImpl(
    private val paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val createRefundRepository: RefundCreationRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val shopsDebtRepository: ShopsDebtRepository,
    private val counterpartiesRepository: CounterpartiesRepository
) : NonFiscalRefundCreationInteractor {

    override fun loadPaymentDetails(shopId: String, paymentId: String): Action {
        // PaymentsParams takes paymentId first and shopId second, which is the reverse of this
        // method's parameter order.
        val result = paymentDetailsRepository.autoLoad(PaymentsParams(paymentId, shopId))

        return when (result) {
            is Response.Result -> {
                // If the counterparty lookup fails or has no lifecycleId, an empty string is
                // passed on and the payment-details result still counts as a success.
                val lifeCycleId =
                    counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId ?: ""

                Action.LoadPaymentDetailsSuccess(
                    shopId,
                    result.value,
                    lifeCycleId
                )
            }

            is Response.Fail -> Action.LoadPaymentDetailsFail(result.value)
        }
    }

    override suspend fun createRefund(
        shopId: String,
        paymentId: String,
        amount: BigDecimal,
        cause: String?
    ): Action {
        // The amount is always sent in RUB, and the receipt always has an empty item list and a
        // null second field.
        val refundParams = CreateRefundParams(
            shopId,
            paymentId,
            MonetaryAmount(amount, RUB),
            cause,
            ReceiptParams(emptyList(), null)
        )
        return when (val result = createRefundRepository.createRefund(refundParams)) {
            is Response.Result -> Action.CreateRefundSuccess(result.value)
            is Response.Fail -> handleResponseFail(result)
        }
    }

    override suspend fun loadDebtAmount(shopId: String): Action {
        // This uses the same empty-string fallback as loadPaymentDetails, so a missing
        // counterparty never fails this action.
        val lifeCycleId =
            counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId ?: ""

        val capabilitiesResponse = capabilitiesRepository.getCapabilitiesForCurrentShop()

        return when (capabilitiesResponse) {
            is Response.Result -> {
                // The debt is fetched only when this capability flag is set. With the flag false,
                // the result is LoadDebtAmountSuccess(capabilities, null, lifeCycleId, shopId) and
                // shopsDebtRepository is never called.
                if (capabilitiesResponse.value.hasRefundsCollateralBalance) {
                    // A failed debt request fails the whole action, even though the capabilities
                    // loaded successfully.
                    return when (val debtAmountResponse = shopsDebtRepository.loadDebtAmount(shopId)) {
                        is Response.Result -> {
                            Action.LoadDebtAmountSuccess(
                                capabilitiesResponse.value,
                                debtAmountResponse.value,
                                lifeCycleId,
                                shopId,
                            )
                        }

                        is Response.Fail -> Action.LoadDebtAmountFail(debtAmountResponse.value)
                    }
                } else {
                    Action.LoadDebtAmountSuccess(
                        capabilitiesResponse.value,
                        null,
                        lifeCycleId,
                        shopId,
                    )
                }
            }

            is Response.Fail -> Action.LoadDebtAmountFail(capabilitiesResponse.value)
        }
    }

    /**
     * Only InsufficientFundsFailure is special-cased here; any other failure, including other
     * InsufficientFundsRuleFailure subtypes, becomes CreateRefundFail.
     */
    private suspend fun handleResponseFail(result: Response.Fail): Action = when (val failure = result.value) {
        is Failure.InsufficientFundsRuleFailure.InsufficientFundsFailure -> {
            val capabilitiesForCurrentShop = capabilitiesRepository.getCapabilitiesForCurrentShop()
            // If the capabilities cannot be loaded, the flag defaults to false instead of failing,
            // so the insufficient-funds Action is still returned.
            val canManageCollateralBalance = capabilitiesForCurrentShop.getResultOrNull()?.manageRefundsCollateralBalance ?: false
            Action.LoadInsufficientFunds(failure.insufficientAmount.value, canManageCollateralBalance)
        }

        else -> Action.CreateRefundFail(result.value)
    }
}
