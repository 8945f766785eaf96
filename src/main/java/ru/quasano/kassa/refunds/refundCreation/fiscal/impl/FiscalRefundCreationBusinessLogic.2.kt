package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.payments.model.RefundByReceiptAvailabilityDomain
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.payments.model.isRefundUnavailable
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.ChangeCheckType
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.ChangeRefundType
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.CreateRefund
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.CreateRefundFail
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.CreateRefundSuccess
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadDebtAmountFail
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadDebtAmountSuccess
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadInsufficientFunds
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadPaymentDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadPaymentDetailsFail
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.RetryCreateRefund
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.RetryLoadPaymentDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.SelectCheckType
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.SelectRefundType
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.ShowRefundCheckoutAfterRefill
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.CreateRefundNotEnoughMoney
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.CreatingRefund
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.CreatingRefundFailure
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.Initial
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingDebtAmount
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingDebtAmountFail
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingPaymentDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingPaymentDetailsFailure
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.RefundCreationDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.RefundNotAvailable
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Reducer for the fiscal refund flow: maps the current state and an incoming action to the next
 * state plus the work to run. Each state has its own whenAction overload, and any action a state
 * does not handle is skipped with the state unchanged.
 */
internal class FiscalRefundCreationBusinessLogic(
    private val showState: suspend (FiscalRefundCreationContract.State) -> FiscalRefundCreationContract.Action,
    private val showEffect: suspend (FiscalRefundCreationContract.Effect) -> Unit,
    private val source: suspend () -> FiscalRefundCreationContract.Action,
    private val interactor: FiscalRefundCreationInteractor,
) : (FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action) -> Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> {

    override fun invoke(
        state: FiscalRefundCreationContract.State,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> = when (state) {
        is Initial -> whenAction(state, action)
        is LoadingPaymentDetails -> whenAction(state, action)
        is LoadingDebtAmount -> whenAction(state, action)
        is LoadingPaymentDetailsFailure -> whenAction(state, action)
        is RefundCreationDetails -> whenAction(state, action)
        is CreatingRefund -> whenAction(state, action)
        is CreatingRefundFailure -> whenAction(state, action)
        is CreateRefundNotEnoughMoney -> whenAction(state, action)
        else -> {
            // RefundNotAvailable and LoadingDebtAmountFail have no overload here, so every action
            // in them is skipped and they are final for this reducer.
            Out.skip(state, source)
        }
    }

    /**
     * Only LoadPaymentDetails leaves Initial. It carries the ids that every later state depends
     * on.
     */
    private fun whenAction(
        state: Initial,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is LoadPaymentDetails ->
                Out(LoadingPaymentDetails(action.shopId, action.paymentId)) {
                    // The loading state is shown first, then the payment details are fetched. The
                    // fetch result comes back as LoadPaymentDetailsSuccess or
                    // LoadPaymentDetailsFail.
                    input { showState(this.state) }
                    input { interactor.loadPaymentDetails(action.shopId, action.paymentId) }
                }

            else -> Out.skip(state, source)
        }

    private fun whenAction(
        state: LoadingPaymentDetails,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is LoadPaymentDetailsSuccess -> {
                // The refund availability of the loaded payment decides which of four outcomes
                // follows.
                with(action.paymentDetails.refundAvailability) {
                    when {
                        // The shop-settings reason is checked before isRefundUnavailable, so that
                        // case always goes to debt loading and never straight to
                        // RefundNotAvailable.
                        refundProhibitionReason !=
                                RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS ->
                            when {
                                isRefundUnavailable() ->
                                    Out(
                                        RefundNotAvailable(
                                            isRefundByReceiptFlow = false,
                                            error = refundProhibitionReason,
                                            lifecycleId = action.lifecycleId,
                                            shopId = state.shopId
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }

                                // The by-receipt flow is blocked when receipts are DENIED, and
                                // also when the item list is null or empty, because there is
                                // nothing to refund by receipt.
                                refundByReceiptAvailability == RefundByReceiptAvailabilityDomain.DENIED ||
                                        items.isNullOrEmpty() ->
                                    Out(
                                        RefundNotAvailable(
                                            isRefundByReceiptFlow = true,
                                            lifecycleId = action.lifecycleId,
                                            shopId = state.shopId
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }

                                else ->
                                    Out(
                                        createRefundCreationDetailsState(
                                            success = action,
                                            state = state
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }
                            }

                        // Refunds disabled by the shop settings: the debt is loaded before showing the reason
                        else -> Out(LoadingDebtAmount(refundProhibitionReason)) {
                            // No showState here, so the previous screen stays until the debt
                            // result arrives and RefundNotAvailable is built with the debtor data.
                            input { interactor.loadDebtAmount(state.shopId) }
                        }
                    }
                }
            }
            is LoadPaymentDetailsFail -> {
                // The shop and payment ids are kept in the failure state so
                // RetryLoadPaymentDetails can reload without them being passed again.
                Out(LoadingPaymentDetailsFailure(state.shopId, state.paymentId, action.failure)) {
                    input { showState(this.state) }
                }
            }
            else -> {
                Out.skip(state, source)
            }
        }

    private fun whenAction(
        state: LoadingPaymentDetailsFailure,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is RetryLoadPaymentDetails ->
                Out(LoadingPaymentDetails(state.shopId, state.paymentId)) {
                    input { showState(this.state) }
                    // Reads the ids from the new LoadingPaymentDetails, which were copied from the
                    // failure state, so a retry reloads the same shop and payment.
                    input { interactor.loadPaymentDetails(this.state.shopId, this.state.paymentId) }
                }
            else -> {
                Out.skip(state, source)
            }
        }

    private fun whenAction(
        state: RefundCreationDetails,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is CreateRefund ->
                Out(
                    CreatingRefund(
                        action.amount,
                        action.cause,
                        action.items,
                        state,
                        state.refundTypeSelection,
                        state.paymentDetails,
                        state.checkTypeSelection
                    )
                ) {
                    input { showState(this.state) }

                    input {
                        // checkTypeSelection comes from the new CreatingRefund, which was built
                        // from state.checkTypeSelection, so it is the value shown on the details
                        // screen.
                        interactor.createRefund(
                            shopId = state.shopId,
                            paymentDetails = state.paymentDetails,
                            amount = action.amount,
                            refundCause = action.cause,
                            refundItems = action.items,
                            refundsSettings = state.products,
                            checkTypeSelection = this.state.checkTypeSelection
                        )
                    }
                }

            is SelectRefundType -> Out(state) {
                // The state does not change, so it is not shown again. The selection screen is
                // opened as an effect, and the answer comes back later through source as
                // ChangeRefundType.
                input(source)
                output { showEffect(SelectRefundTypeScreenDetails(this.state.refundTypeSelection)) }
            }

            is ChangeRefundType -> Out(state.withRefundType(action.type)) {
                input { showState(this.state) }
            }

            is SelectCheckType -> Out(state) {
                input(source)
                // With no check type selection, no effect is sent and the state only waits for the
                // next action. The picker opens only when a check type exists.
                if (state.checkTypeSelection != null) {
                    output {
                        showEffect(
                            SelectCheckTypeScreenDetails(
                                amount = this.state.paymentDetails.amount,
                                onlyAutomaticCheckTypeAvailable = !this.state.refundTypeSelection
                                    .isAvailableConfiguringCheckType()
                            )
                        )
                    }
                }
            }

            is ChangeCheckType -> Out(state.withCheckType(action.type)) {
                input { showState(this.state) }
            }

            else -> Out.skip(state, source)
        }

    private fun whenAction(
        state: LoadingDebtAmount,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is LoadDebtAmountSuccess -> Out(
                RefundNotAvailable(
                    isRefundByReceiptFlow = false,
                    error = state.prohibitionReason,
                    collateralBalanceCapabilities = action.capabilities,
                    debtor = action.debtorDebt,
                    lifecycleId = action.lifecycleId,
                    shopId = action.shopId
                )
            ) {
                input { showState(this.state) }
            }
            is LoadDebtAmountFail -> Out(LoadingDebtAmountFail) {
                input { showState(this.state) }
            }
            else -> Out.skip(state, source)
        }

    private fun whenAction(
        state: CreatingRefund,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is CreateRefundSuccess -> Out(state) {
                // On success the state stays CreatingRefund and is not shown again. Fiscalization
                // settings are saved, and the result leaves through output instead of a new state.
                input { interactor.saveFiscalizationSettings() }
                output {
                    createRefundCreationResultOutput(
                        action,
                        this.state.amount.currency,
                        this.state.items?.size ?: 0,
                        this.state.refundCreationDetails.shopId
                    )
                }
            }
            is CreateRefundFail -> Out(
                CreatingRefundFailure(
                    action.failure,
                    state.amount,
                    state.cause,
                    state.items,
                    state.refundCreationDetails,
                    state.refundTypeSelection,
                    state.paymentDetails,
                    state.checkTypeSelection
                )
            ) {
                input { showState(this.state) }
            }

            is LoadInsufficientFunds -> Out(
                CreateRefundNotEnoughMoney(
                    action.insuficientAmount,
                    action.lifecycleId,
                    action.shopId,
                    state.refundTypeSelection,
                    getCheckTypeSelection(state.checkTypeSelection, state.refundTypeSelection),
                    state.paymentDetails,
                    state.items,
                    action.manageRefundCollateralBalance
                )
            ) {
                input { showState(this.state) }
            }

            else -> Out.skip(state, source)
        }

    private fun whenAction(
        state: CreatingRefundFailure,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is RetryCreateRefund ->
                Out(
                    CreatingRefund(
                        state.amount,
                        state.cause,
                        state.items,
                        state.refundCreationDetails,
                        state.refundTypeSelection,
                        state.paymentDetails,
                        state.checkTypeSelection
                    )
                ) {
                    // The retry shows CreatingRefund again, then repeats createRefund with the
                    // stored amount, cause, items and products.
                    input { showState(this.state) }
                    input {
                        interactor.createRefund(
                            shopId = state.refundCreationDetails.shopId,
                            paymentDetails = state.paymentDetails,
                            amount = state.amount,
                            refundCause = state.cause,
                            refundItems = state.items,
                            refundsSettings = state.refundCreationDetails.products,
                            checkTypeSelection = this.state.checkTypeSelection
                        )
                    }
                }
            else -> {
                Out.skip(state, source)
            }
        }

    private fun whenAction(
        state: CreateRefundNotEnoughMoney,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is ShowRefundCheckoutAfterRefill -> Out(
                RefundCreationDetails(
                    state.shopId,
                    state.refundTypeSelection,
                    state.checkTypeSelection,
                    state.paymentDetails,
                    state.products
                )
            ) {
                input { showState(this.state) }
            }
            else -> Out.skip(state, source)
        }
}

/**
 * Builds the first details state from loaded payment data. The check type is left at the
 * constructor default.
 */
private fun createRefundCreationDetailsState(
    success: LoadPaymentDetailsSuccess,
    state: LoadingPaymentDetails
) = RefundCreationDetails(
    shopId = state.shopId,
    paymentDetails = success.paymentDetails,
    refundTypeSelection =
    when (success.paymentDetails.refundAvailability.refundByReceiptAvailability) {
        // MANUAL receipt availability selects manual fiscalization. Every other value falls back
        // to FiscalizationRefund.
        RefundByReceiptAvailabilityDomain.MANUAL -> RefundTypeSelectedMode.ManualFiscalizationRefund
        else -> RefundTypeSelectedMode.FiscalizationRefund
    }
)

private fun RefundCreationDetails.withRefundType(
    refundTypeSelection: RefundTypeSelectedMode
) = copy(refundTypeSelection = refundTypeSelection)

/**
 * The Boolean from the picker is converted by getCheckTypeSelectedMode, so checkTypeSelection
 * holds only what that mapping returns.
 */
private fun RefundCreationDetails.withCheckType(
    withCheckType: Boolean
) = copy(checkTypeSelection = withCheckType.getCheckTypeSelectedMode())
