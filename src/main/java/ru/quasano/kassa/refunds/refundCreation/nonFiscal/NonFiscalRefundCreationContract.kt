/*
 * Declares the closed sets of screen states, incoming actions and one-shot effects for creating a
 * non-fiscal refund; the types only hold data and contain no transition logic. Most states after
 * loading carry shopId, lifecycleId, paymentDetails, amount and cause forward, so a later state
 * can be built from an earlier one without loading again. Retry actions hold no fields, so
 * whatever handles them must take the needed values from the current state.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal

import java.math.BigDecimal

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.refundCreation.model.DebtorDebt
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain

object NonFiscalRefundCreationContract {

    sealed interface State {

        object Initial : State {
            /**
             * The default object toString appends an identity hash, so this override prints only
             * the JVM class name, which stays the same across runs.
             */
            override fun toString(): String = javaClass.name
        }

        data class LoadingPaymentDetails(
            val shopId: String,
            val paymentId: String,
        ) : State

        data class PaymentDetails(
            val shopId: String,
            val paymentDetails: PaymentDetailsDomain,
            val lifecycleId: String,
            val amount: BigDecimal,
            val cause: String?,
        ) : State

        /**
         * The three reason fields default to null, so any subset can be given; because the
         * required lifecycleId and shopId come after them, callers that skip a default must pass
         * arguments by name.
         */
        data class RefundNotAvailable(
            val prohibitionReason: RefundProhibitionReasonDomain? = null,
            val capabilities: ShopCapabilities? = null,
            val debtorDebt: DebtorDebt? = null,
            val lifecycleId: String,
            val shopId: String,
        ) : State

        data class LoadingDebtAmount(
            val prohibitionReason: RefundProhibitionReasonDomain,
        ) : State

        object LoadingDebtAmountFailure : State

        /**
         * Keeps shopId and paymentId beside the failure because RetryLoadPaymentDetails carries
         * neither.
         */
        data class PaymentDetailsFailure(
            val shopId: String,
            val paymentId: String,
            val failure: Failure,
        ) : State

        data class CreatingRefund(
            val shopId: String,
            val amount: BigDecimal,
            val cause: String?,
            val lifecycleId: String,
            val paymentDetails: PaymentDetailsDomain,
        ) : State

        /**
         * Holds the same data as CreatingRefund, with amount named refundAmount, plus lackAmount
         * and the manageCollateralBalance flag.
         */
        data class CreateRefundNotEnoughMoney(
            val lackAmount: BigDecimal,
            val refundAmount: BigDecimal,
            val lifecycleId: String,
            val shopId: String,
            val cause: String?,
            val paymentDetails: PaymentDetailsDomain,
            val manageCollateralBalance: Boolean,
        ) : State

        /**
         * Keeps every CreatingRefund field beside the failure because RetryCreateRefund has no
         * payload to rebuild the request from.
         */
        data class CreatingRefundFailure(
            val failure: Failure,
            val shopId: String,
            val amount: BigDecimal,
            val cause: String?,
            val lifecycleId: String,
            val paymentDetails: PaymentDetailsDomain,
        ) : State
    }

    sealed interface Action {

        data class LoadPaymentDetails(
            val shopId: String,
            val paymentId: String,
        ) : Action

        data class LoadPaymentDetailsSuccess(
            val shopId: String,
            val paymentDetails: PaymentDetailsDomain,
            val lifecycleId: String,
        ) : Action

        data class LoadPaymentDetailsFail(
            val failure: Failure,
        ) : Action

        /**
         * Supplies the fields that RefundNotAvailable needs except prohibitionReason, which
         * LoadingDebtAmount holds.
         */
        data class LoadDebtAmountSuccess(
            val capabilities: ShopCapabilities,
            val debtorDebt: DebtorDebt? = null,
            val lifecycleId: String,
            val shopId: String,
        ) : Action

        data class LoadDebtAmountFail(
            val failure: Failure,
        ) : Action

        object RetryLoadPaymentDetails : Action {
            override fun toString(): String = javaClass.name
        }

        data class CreateRefund(
            val amount: BigDecimal,
            val cause: String?,
        ) : Action

        object RetryCreateRefund : Action {
            override fun toString(): String = javaClass.name
        }

        data class CreateRefundSuccess(
            val refund: RefundCreateDomain,
        ) : Action

        object ShowRefundCheckoutAfterRefill : Action

        data class CreateRefundFail(
            val failure: Failure,
        ) : Action

        /**
         * The manageCollateralBalance flag here has the same name and type as the field in
         * CreateRefundNotEnoughMoney.
         */
        data class LoadInsufficientFunds(
            val amount: BigDecimal,
            val manageCollateralBalance: Boolean,
        ) : Action
    }

    /**
     * Both effects are payload-free singletons, so an observer can tell them apart only by type.
     */
    sealed interface Effect {

        object ShowRefundCreationSuccess : Effect {
            override fun toString(): String = javaClass.name
        }

        object ShowRefundCreationFail : Effect {
            override fun toString(): String = javaClass.name
        }
    }
}
