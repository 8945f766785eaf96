/*
 * Prepares and submits fiscal refunds and turns each repository response into a contract action,
 * so callers get a result action or a failure action instead of an exception. The refund path
 * converts product items, filters them first by refund type and then by refund policy, and submits
 * them with the amount in RUB. An insufficient-funds failure is turned into its own action. Debt
 * loading reads the current shop's capabilities first and fetches the debt only when the shop has
 * a refunds collateral balance. Each method reads the selected counterparty's lifecycleId on its
 * own and uses an empty string when that lookup fails.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import java.math.BigDecimal

import ru.quasano.kassa.core.api.model.toMonetaryAmount
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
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
import ru.quasano.kassa.refunds.model.RefundItemRequest
import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action as FiscalRefundCreationAction
import ru.quasano.kassa.refunds.refundCreation.model.DebtorDebt
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.toRefundItemRequestList
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection

class FiscalRefundCreationInteractorImpl(
    private val paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val createRefundRepository: RefundCreationRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val shopsDebtRepository: ShopsDebtRepository,
    private val counterpartiesRepository: CounterpartiesRepository
) : FiscalRefundCreationInteractor {
    override fun loadPaymentDetails(shopId: String, paymentId: String): FiscalRefundCreationAction {
        // The cache key puts paymentId before shopId, which is the order PaymentsParams takes
        // here.
        return when (val result = paymentDetailsRepository.autoLoad(PaymentsParams(paymentId, shopId))) {
            is Response.Result -> {
                // A failed counterparty lookup does not fail this action; it only leaves the
                // lifecycleId empty.
                FiscalRefundCreationAction.LoadPaymentDetailsSuccess(
                    result.value,
                    counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId.orEmpty()
                )
            }

            is Response.Fail -> {
                FiscalRefundCreationAction.LoadPaymentDetailsFail(result.value)
            }
        }
    }

    override suspend fun createRefund(
        shopId: String,
        paymentId: String,
        amount: BigDecimal,
        cause: String?,
        items: List<ProductItemDomain>,
        refundPolicy: RefundPolicy?,
        selectedRefundType: RefundTypeSelection.Type,
    ): FiscalRefundCreationAction {
        // The type filter runs first, so for a FULL refund the policy filter below only sees items
        // with a non-zero quantity.
        val refundItemRequests: List<RefundItemRequest> = items
            .toRefundItemRequestList()
            .formatRefundItems(selectedRefundType)

        // A null policy, or any policy not listed, passes the type-filtered list through
        // unchanged.
        val formatItemsByPolicy: List<RefundItemRequest> = when (refundPolicy) {
            // Null quantity counts as 0.0, so only strictly positive quantities are kept; for
            // example, quantities 2, 0, null and -1 leave only the item with 2.
            RefundPolicy.BY_QUANTITY -> refundItemRequests.filter { (it.quantity?.toDouble() ?: 0.0) > 0.0 }
            // For these policies the quantity is ignored and only the refund sum decides: an item
            // is kept when its sum converts to a value above zero, and a null sum or a null
            // converted value drops it.
            RefundPolicy.PRODUCT_REPLACEMENT,
            RefundPolicy.PRODUCT_PARTIAL_REFUND,
            RefundPolicy.PRODUCT_DISCOUNT,
                -> refundItemRequests.filter { request ->
                request.refundSum?.toMonetaryAmount()?.value?.let {
                    it > BigDecimal.ZERO
                } ?: false
            }

            else -> refundItemRequests
        }
        // The amount is always wrapped in RUB here, and the optional cause is sent as the
        // description.
        val params = CreateRefundParams(
            shopId = shopId,
            paymentId = paymentId,
            amount = MonetaryAmount(amount, RUB),
            description = cause,
            receipt = ReceiptParams(
                items = formatItemsByPolicy,
                refundPolicy = refundPolicy
            )
        )
        // The lifecycleId is read before submission but only used if the request fails.
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId.orEmpty()
        return when (val response = createRefundRepository.createRefund(params)) {
            is Response.Result<RefundCreateDomain> -> FiscalRefundCreationAction.CreateRefundSuccess(response.value)
            is Response.Fail -> {
                handleResponseFail(response, lifecycleId, shopId, cause)
            }
        }
    }

    /**
     * Only the insufficient-funds failure gets its own action, carrying the missing amount plus
     * the context the caller needs for a follow-up step; all other failures pass through as they
     * are.
     */
    private suspend fun handleResponseFail(
        response: Response.Fail,
        lifecycleId: String,
        shopId: String,
        cause: String?
    ): FiscalRefundCreationAction {
        return when (val failure = response.value) {
            is Failure.InsufficientFundsRuleFailure.InsufficientFundsFailure -> {
                // If the capabilities call fails, caps is null and the collateral flag below
                // becomes false instead of failing the action.
                val caps = capabilitiesRepository.getCapabilitiesForCurrentShop().getResultOrNull()
                FiscalRefundCreationAction.LoadInsufficientFunds(
                    failure.insufficientAmount.value,
                    lifecycleId,
                    shopId,
                    cause,
                    caps?.manageRefundsCollateralBalance == true
                )
            }

            else -> {
                FiscalRefundCreationAction.CreateRefundFail(failure)
            }
        }
    }

    override suspend fun loadDebtAmount(
        shopId: String,
    ): FiscalRefundCreationAction {
        return when (val shopCapsResponse = capabilitiesRepository.getCapabilitiesForCurrentShop()) {
            is Response.Result<ShopCapabilities> -> {
                val shopCapabilities = shopCapsResponse.value
                val shopLifecycle = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId.orEmpty()
                // Shops without a collateral balance skip the debt request entirely, and the
                // success action then carries a null debt.
                val availableBalanceResponse = if (shopCapabilities.hasRefundsCollateralBalance) {
                    // The return inside run is non-local: a failed debt load returns
                    // LoadDebtAmountFail from loadDebtAmount itself, so the success action is
                    // never built.
                    shopsDebtRepository.loadDebtAmount(shopId = shopId).run {
                        when (this) {
                            is Response.Result<DebtorDebt> -> this
                            is Response.Fail -> return FiscalRefundCreationAction.LoadDebtAmountFail(
                                this.value
                            )
                        }
                    }
                } else null
                // The capabilities, the debt (or null), the lifecycleId (empty if that lookup
                // failed) and the shopId all go into the success action.
                FiscalRefundCreationAction.LoadDebtAmountSuccess(
                    shopCapabilities,
                    availableBalanceResponse?.value,
                    shopLifecycle,
                    shopId
                )
            }

            is Response.Fail -> FiscalRefundCreationAction.LoadDebtAmountFail(shopCapsResponse.value)
        }
    }

    // For a full refund, items without a quantity or with zero quantity are dropped
    private fun List<RefundItemRequest>.formatRefundItems(
        refundType: RefundTypeSelection.Type
    ) = if (refundType == RefundTypeSelection.Type.FULL) {
        // Because the check is equality with 0.0, negative quantities are kept at this stage, and
        // any type other than FULL returns the list untouched.
        this.filterNot { (it.quantity?.toDouble() ?: 0.0) == 0.0 }
    } else this
}
