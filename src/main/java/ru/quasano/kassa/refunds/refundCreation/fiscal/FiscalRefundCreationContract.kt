/*
 * Declares the closed sets of screen states, incoming actions and outgoing effects for creating a
 * refund on a fiscal payment, and holds no logic itself. Because each hierarchy is sealed, a
 * `when` over State, Action or Effect is exhaustive, so adding a subtype forces every such `when`
 * to handle it. Several later states repeat the payment details, refund type, check type and
 * products, so whatever moves between states must copy these fields forward itself.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal

import java.math.BigDecimal

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.DebtorDebt
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection

object FiscalRefundCreationContract {
    /**
     * The selector effects carry the whole current selection rather than just the chosen type, so
     * whoever receives one has every option it needs to show.
     */
    sealed interface Effect {
        data class ShowRefundTypeSelector(val refundTypeSelection: RefundTypeSelection) : Effect
        data class ShowCheckTypeSelector(val checkTypeSelection: CheckTypeSelection) : Effect
        /**
         * The check type is nullable because the creation states hold `checkTypeSelection` as
         * nullable and may have none to report.
         */
        data class ShowRefundCreationSuccess(val checkType: CheckTypeSelection.Type?) : Effect
        object ShowRefundCreationFail : Effect {
            /**
             * `javaClass.name` prints the nested binary name, such as
             * `...FiscalRefundCreationContract$Effect$ShowRefundCreationFail`, with no hash
             * suffix. Objects without this override, such as `LoadingDebtAmountFail`, print the
             * default name with a hash code.
             */
            override fun toString(): String = javaClass.name
        }
    }

    sealed interface State {
        object Initial : State {
            override fun toString(): String = javaClass.name
        }

        data class LoadingPaymentDetails(
            val shopId: String,
            val paymentId: String,
        ) : State

        /**
         * Keeps the shop and payment ids, since `RetryLoadPaymentDetails` carries none and a retry
         * can take them only from this state.
         */
        data class LoadingPaymentDetailsFailure(
            val shopId: String,
            val paymentId: String,
            val failure: Failure,
        ) : State

        data class LoadingDebtAmount(val prohibitionReason: RefundProhibitionReasonDomain) : State

        object LoadingDebtAmountFail : State
        /**
         * Every field except `lifecycleId` and `shopId` may be null, so this state can exist
         * without a known reason, capabilities or debt. A call that omits a defaulted field must
         * name the two required fields that follow it.
         */
        data class RefundNotAvailable(
            val shouldRefundViaApp: Boolean,
            val prohibitionReason: RefundProhibitionReasonDomain? = null,
            val capabilities: ShopCapabilities? = null,
            val debtorDebt: DebtorDebt? = null,
            val lifecycleId: String,
            val shopId: String,
        ) : State

        data class RefundCreationDetails(
            val shopId: String,
            val refundTypeSelection: RefundTypeSelection,
            val checkTypeSelection: CheckTypeSelection?,
            val paymentDetails: PaymentDetailsDomain,
            val products: List<ProductItemDomain>,
        ) : State

        /**
         * Holds the same fields as `RefundCreationDetails` plus the shortfall, so the form content
         * is still there when this state is left.
         */
        data class CreateRefundNotEnoughMoney(
            val insuficientAmount: BigDecimal,
            val lifecycleId: String,
            val shopId: String,
            val refundTypeSelection: RefundTypeSelection,
            val checkTypeSelection: CheckTypeSelection?,
            val paymentDetails: PaymentDetailsDomain,
            val products: List<ProductItemDomain>,
            val manageCollateralBalance: Boolean,
        ) : State

        /**
         * Holds the submitted amount, cause and items next to the `RefundCreationDetails` they
         * came from, so the request and the form it started from both remain available.
         */
        data class CreatingRefund(
            val amount: BigDecimal,
            val cause: String?,
            val items: List<ProductItemDomain>,
            val refundCreationDetails: RefundCreationDetails,
            val refundTypeSelection: RefundTypeSelection,
            val paymentDetails: PaymentDetailsDomain,
            val checkTypeSelection: CheckTypeSelection?,
        ) : State

        /**
         * Repeats every field of `CreatingRefund` plus the failure, because `RetryCreateRefund`
         * has no fields and a retry must rebuild the request from this state.
         */
        data class CreatingRefundFailure(
            val failure: Failure,
            val amount: BigDecimal,
            val cause: String?,
            val items: List<ProductItemDomain>,
            val refundCreationDetails: RefundCreationDetails,
            val refundTypeSelection: RefundTypeSelection,
            val paymentDetails: PaymentDetailsDomain,
            val checkTypeSelection: CheckTypeSelection?,
        ) : State
    }

    sealed interface Action {
        data class LoadPaymentDetails(val shopId: String, val paymentId: String) : Action
        data class LoadPaymentDetailsSuccess(
            val paymentDetails: PaymentDetailsDomain,
            val lifecycleId: String,
        ) : Action

        data class LoadPaymentDetailsFail(val failure: Failure) : Action
        object RetryLoadPaymentDetails : Action {
            override fun toString(): String = javaClass.name
        }

        /**
         * `debtorDebt` defaults to null, so a success without it carries no debt value.
         */
        data class LoadDebtAmountSuccess(
            val capabilities: ShopCapabilities,
            val debtorDebt: DebtorDebt? = null,
            val lifecycleId: String,
            val shopId: String,
        ) : Action

        data class LoadDebtAmountFail(val failure: Failure) : Action
        data class CreateRefund(val amount: BigDecimal, val cause: String?, val items: List<ProductItemDomain>) : Action
        object RetryCreateRefund : Action {
            override fun toString(): String = javaClass.name
        }
        data class CreateRefundSuccess(val refund: RefundCreateDomain) : Action
        data class CreateRefundFail(val failure: Failure) : Action
        object SelectRefundType : Action
        data class ChangeRefundType(val type: RefundTypeSelection.Type) : Action
        object SelectCheckType : Action
        object ShowRefundCheckoutAfterRefill : Action
        data class ChangeCheckType(val type: CheckTypeSelection.Type) : Action
        /**
         * Carries the same identifiers as `CreateRefundNotEnoughMoney` but not the form fields.
         * Anything that builds that state from this action must take those fields from the current
         * state.
         */
        data class LoadInsufficientFunds(
            val insuficientAmount: BigDecimal,
            val lifecycleId: String,
            val shopId: String,
            val cause: String?,
            val manageRefundCollateralBalance: Boolean,
        ) : Action
    }
}
