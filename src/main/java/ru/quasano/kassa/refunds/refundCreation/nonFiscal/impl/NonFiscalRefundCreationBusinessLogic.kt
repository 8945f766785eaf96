/*
 * Drives the non-fiscal refund screen as a state machine: each call takes the current state and an
 * incoming action and returns a new state plus the blocks that produce the next action. A payment
 * is loaded first. Its refund availability then decides between a refund-not-available screen, a
 * debt-amount lookup, or an editable refund form. Submitting the form calls the interactor, and a
 * failure or insufficient funds leads to a state from which the request can be resent or the form
 * reopened. Screens go through showState, one-off events through showEffect, and source supplies
 * the next action in skipped and success cases.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import java.math.BigDecimal

import ru.quasano.kassa.payments.model.isRefundUnavailable
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Acts as the reducer function itself. Its four dependencies are fixed at construction: showState
 * renders a state and returns the user's next Action, showEffect fires an effect without returning
 * one, source is the fallback supplier of actions, and interactor performs the loading and refund
 * calls.
 */
class NonFiscalRefundCreationBusinessLogic(
    internal val showState: suspend (NonFiscalRefundCreationContract.State) -> NonFiscalRefundCreationContract.Action,
    internal val showEffect: suspend (NonFiscalRefundCreationContract.Effect) -> Unit,
    internal val source: suspend () -> NonFiscalRefundCreationContract.Action,
    internal val interactor: NonFiscalRefundCreationInteractor
) : (NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action) ->
Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {

    override fun invoke(
        state: NonFiscalRefundCreationContract.State,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        // Dispatches on the state type to the matching whenAction overload. States without a
        // branch here, such as RefundNotAvailable and LoadingDebtAmountFailure, which this class
        // itself produces, go to Out.skip and so ignore every action.
        return when (state) {
            is NonFiscalRefundCreationContract.State.Initial -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.LoadingPaymentDetails -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.PaymentDetailsFailure -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.LoadingDebtAmount -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.PaymentDetails -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.CreatingRefund -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.CreatingRefundFailure -> whenAction(state, action)
            is NonFiscalRefundCreationContract.State.CreateRefundNotEnoughMoney -> whenAction(state, action)
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.Initial,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        // From Initial, only LoadPaymentDetails starts the flow. The ids are stored in the loading
        // state so that a later failure and retry can reuse them.
        return when (action) {
            is NonFiscalRefundCreationContract.Action.LoadPaymentDetails -> {
                Out(
                    NonFiscalRefundCreationContract.State.LoadingPaymentDetails(
                        action.shopId,
                        action.paymentId
                    )
                ) {
                    // this.state is the new LoadingPaymentDetails, so the spinner is rendered
                    // before the payment request runs in the next input.
                    input { showState(this.state) }
                    input { interactor.loadPaymentDetails(action.shopId, action.paymentId) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.LoadingPaymentDetails,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess -> getLoadPaymentsSuccessState(
                action, state
            )
            is NonFiscalRefundCreationContract.Action.LoadPaymentDetailsFail -> {
                Out(
                    NonFiscalRefundCreationContract.State.PaymentDetailsFailure(
                        state.shopId,
                        state.paymentId,
                        action.failure
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.PaymentDetailsFailure,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.RetryLoadPaymentDetails -> {
                Out(
                    NonFiscalRefundCreationContract.State.LoadingPaymentDetails(
                        state.shopId,
                        state.paymentId
                    )
                ) {
                    input { showState(this.state) }
                    // Reads the ids from the freshly built loading state, which copied them from
                    // the failure state, so a retry always targets the same shop and payment.
                    input { interactor.loadPaymentDetails(this.state.shopId, this.state.paymentId) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.LoadingDebtAmount,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.LoadDebtAmountSuccess -> {
                // Combines the prohibition reason carried in LoadingDebtAmount with the debt data,
                // lifecycle id and shop id from the action. LoadingDebtAmount holds no shop id, so
                // the action is the only source of it.
                Out(
                    NonFiscalRefundCreationContract.State.RefundNotAvailable(
                        state.prohibitionReason,
                        action.capabilities,
                        action.debtorDebt,
                        action.lifecycleId,
                        action.shopId
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            is NonFiscalRefundCreationContract.Action.LoadDebtAmountFail -> {
                // LoadingDebtAmountFailure carries no data, and invoke has no branch for it, so
                // nothing from this screen can restart the lookup.
                Out(
                    NonFiscalRefundCreationContract.State.LoadingDebtAmountFailure
                ) {
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.PaymentDetails,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.CreateRefund -> {
                // Carries shopId, lifecycleId and paymentDetails forward with the entered amount
                // and cause. A later failure or insufficient-funds state needs all of them to
                // retry or rebuild the form.
                Out(
                    NonFiscalRefundCreationContract.State.CreatingRefund(
                        state.shopId,
                        action.amount,
                        action.cause,
                        state.lifecycleId,
                        state.paymentDetails
                    )
                ) {
                    input { showState(this.state) }
                    // The interactor is called with the amount and cause from the action. The shop
                    // id and payment come from the new CreatingRefund state, which copied them from
                    // PaymentDetails.
                    input {
                        interactor.createRefund(
                            this.state.shopId,
                            this.state.paymentDetails.id,
                            action.amount,
                            action.cause
                        )
                    }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.CreatingRefund,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.CreateRefundSuccess -> {
                // On success the state stays CreatingRefund, and only the ShowRefundCreationSuccess effect is
                // emitted. The next action is taken from source, so any further transition depends
                // on what source supplies.
                Out(state) {
                    output { showEffect(NonFiscalRefundCreationContract.Effect.ShowRefundCreationSuccess) }
                    input(source)
                }
            }
            is NonFiscalRefundCreationContract.Action.CreateRefundFail -> {
                // Keeps every input of the attempt so that RetryCreateRefund can resend the
                // identical amount and cause without asking the user again.
                Out(
                    NonFiscalRefundCreationContract.State.CreatingRefundFailure(
                        action.failure,
                        state.shopId,
                        state.amount,
                        state.cause,
                        state.lifecycleId,
                        state.paymentDetails
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            is NonFiscalRefundCreationContract.Action.LoadInsufficientFunds -> {
                // Stores both the amount reported by LoadInsufficientFunds and the refund amount
                // that was requested, together with the form data, so that the form can be
                // restored after a refill.
                Out(
                    NonFiscalRefundCreationContract.State.CreateRefundNotEnoughMoney(
                        action.amount, state.amount, state.lifecycleId, state.shopId, state.cause, state.paymentDetails,
                        action.manageCollateralBalance
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.CreatingRefundFailure,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.RetryCreateRefund -> {
                // Rebuilds CreatingRefund from the failure state. The interactor call below then
                // reads only that new state, which mirrors the CreateRefund path.
                Out(
                    NonFiscalRefundCreationContract.State.CreatingRefund(
                        state.shopId,
                        state.amount,
                        state.cause,
                        state.lifecycleId,
                        state.paymentDetails
                    )
                ) {
                    input { showState(this.state) }
                    input {
                        interactor.createRefund(
                            this.state.shopId,
                            this.state.paymentDetails.id,
                            this.state.amount,
                            this.state.cause
                        )
                    }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: NonFiscalRefundCreationContract.State.CreateRefundNotEnoughMoney,
        action: NonFiscalRefundCreationContract.Action
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        return when (action) {
            is NonFiscalRefundCreationContract.Action.ShowRefundCheckoutAfterRefill -> {
                // Returns to the form with the previous refund amount and cause filled in, unlike
                // the first PaymentDetails, which starts at zero with no cause. No refund is sent
                // here; the user has to submit CreateRefund again.
                Out(
                    NonFiscalRefundCreationContract.State.PaymentDetails(
                        state.shopId,
                        state.paymentDetails,
                        state.lifecycleId,
                        state.refundAmount,
                        state.cause
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    /**
     * Chooses among three outcomes after the payment loads. First, if the refund is unavailable
     * for any reason other than REFUND_DISABLED_BY_SHOP_SETTINGS, RefundNotAvailable is shown.
     * Second, if the reason is REFUND_DISABLED_BY_SHOP_SETTINGS, the debt amount is loaded whether
     * or not isRefundUnavailable is true. Otherwise the refund form is shown.
     */
    private fun getLoadPaymentsSuccessState(
        success: NonFiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess,
        state: NonFiscalRefundCreationContract.State.LoadingPaymentDetails
    ): Out<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action> {
        val refundAvailability = success.paymentDetails.refundAvailability
        val refundProhibitionReason = refundAvailability.refundProhibitionReason
        // Excluding the shop-settings reason here is what lets the next branch catch it. Without
        // the exclusion, an unavailable refund disabled by shop settings would stop at
        // RefundNotAvailable and never load the debt.
        return if (refundAvailability.isRefundUnavailable() &&
            refundProhibitionReason != RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS
        ) {
            // Uses named arguments and leaves the debt-related fields unset, because no debt
            // lookup happens on this path.
            Out(
                NonFiscalRefundCreationContract.State.RefundNotAvailable(
                    refundProhibitionReason,
                    lifecycleId = success.lifecycleId,
                    shopId = state.shopId
                )
            ) {
                input { showState(this.state) }
            }
        } else if (refundProhibitionReason == RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS) {
            // Refunds disabled by shop settings: load the debt amount before deciding what to show
            Out(
                NonFiscalRefundCreationContract.State.LoadingDebtAmount(refundProhibitionReason)
            ) {
                // No showState is called here, so LoadingDebtAmount is never rendered; the next
                // action comes straight from loadDebtAmount and is handled in the
                // LoadingDebtAmount overload.
                input { interactor.loadDebtAmount(success.lifecycleId) }
            }
        } else {
            // The form starts with BigDecimal.ZERO as the amount and a null cause, and the user
            // fills them in before sending CreateRefund.
            Out(
                NonFiscalRefundCreationContract.State.PaymentDetails(
                    state.shopId,
                    success.paymentDetails,
                    success.lifecycleId,
                    BigDecimal.ZERO,
                    null
                )
            ) {
                input { showState(this.state) }
            }
        }
    }
}
