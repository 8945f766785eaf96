/*
 * Drives the fiscal refund-creation screen as a state machine: invoke takes the current state and
 * an incoming action and returns an Out holding the next state plus the inputs and outputs to run.
 * Payment details are loaded first, and their refund availability leads to one of three places: a
 * not-available state, a debt load, or the editable details state. On the details state the user
 * changes the refund and check types through the top-level helpers. A create request carries the
 * whole details state along, so the failure, retry and not-enough-money paths can rebuild it.
 * Interactor results come back as actions, and any action a state does not handle goes to Out.skip
 * with source.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import java.math.BigDecimal
import ru.quasano.kassa.payments.api.isFullRefundOnly
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.RefundByReceiptAvailabilityDomain
import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingPaymentDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.RefundCreationDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.toProductItemDomainEntities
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
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingPaymentDetailsFailure
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.RefundNotAvailable
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Forwards every argument to interactor.createRefund by position, so id fills the paymentId slot,
 * and returns whatever action the interactor yields.
 */
internal suspend fun createRefund(
    interactor: FiscalRefundCreationInteractor,
    shopId: String,
    id: String,
    amount: BigDecimal,
    cause: String,
    refundItemsDomain: List<ProductItemDomain>,
    refundPolicy: RefundPolicy?,
    selectedRefundType: RefundTypeSelection.Type
): Action = interactor.createRefund(
    shopId,
    id,
    amount,
    cause,
    refundItemsDomain,
    refundPolicy,
    selectedRefundType
)

/**
 * Reads the selected refund type and, when a check type selection exists, its selected check type;
 * a null check selection passes null as the check type.
 */
internal fun createRefundPolicy(
    refundCreationDetails: RefundCreationDetails
): RefundPolicy? = getRefundPolicy(
    refundType = refundCreationDetails.refundTypeSelection.selectedType,
    checkType = refundCreationDetails.checkTypeSelection?.selectedType
)

private fun getRefundPolicy(
    refundType: RefundTypeSelection.Type,
    checkType: CheckTypeSelection.Type?
): RefundPolicy? {
    // The first matching branch wins. PARTIAL_BY_QUANTITY gives BY_QUANTITY whatever the check
    // type is. PARTIAL_BY_SUM maps DISCOUNT, REPLACEMENT and PARTIAL_REFUND to their product
    // policies. Any other pair gives null, for example FULL, or PARTIAL_BY_SUM before a check type
    // has been picked.
    return when {
        refundType == RefundTypeSelection.Type.PARTIAL_BY_QUANTITY -> RefundPolicy.BY_QUANTITY
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.DISCOUNT -> RefundPolicy.PRODUCT_DISCOUNT
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.REPLACEMENT -> RefundPolicy.PRODUCT_REPLACEMENT
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.PARTIAL_REFUND -> RefundPolicy.PRODUCT_PARTIAL_REFUND
        else -> null
    }
}

/**
 * Builds the first editable state after a successful load; it is called from the
 * LoadingPaymentDetails overload once the refund is known to be available and items exist.
 */
internal fun createRefundCreationDetailsState(
    action: LoadPaymentDetailsSuccess,
    state: LoadingPaymentDetails
): RefundCreationDetails {
    // All refund types are offered only when the payment is not full-refund-only and refund by
    // receipt is ALLOWED; otherwise the list is empty, which keeps getCheckTypeSelection returning
    // null for this state and any later type change.
    val refundTypes = if (isChooseRefundAvailable(action.paymentDetails)) {
        RefundTypeSelection.Type.values().toList()
    } else {
        emptyList()
    }
    // A fresh state never starts on PARTIAL_BY_SUM. For example, a full-refund-only payment yields
    // FULL with no available types and quantity-valued products, while any other payment starts on
    // PARTIAL_BY_QUANTITY.
    val selectedType = if (action.paymentDetails.isFullRefundOnly()) {
        RefundTypeSelection.Type.FULL
    } else {
        RefundTypeSelection.Type.PARTIAL_BY_QUANTITY
    }
    val refundTypeSelection = RefundTypeSelection(
        selectedType = selectedType,
        availableTypes = refundTypes
    )
    // With the preselected types above, the check selection always comes out null, because neither
    // FULL nor PARTIAL_BY_QUANTITY is PARTIAL_BY_SUM. Null items become an empty product list, and
    // each product's value type follows the preselected refund type.
    return RefundCreationDetails(
        shopId = state.shopId,
        refundTypeSelection = refundTypeSelection,
        checkTypeSelection = getCheckTypeSelection(null, refundTypeSelection),
        paymentDetails = action.paymentDetails,
        products = action.paymentDetails.refundAvailability.items?.toProductItemDomainEntities(
            refundTypeSelection.selectedType.getProductValueType()
        ) ?: emptyList()
    )
}

/**
 * Switching the refund type always starts over, even when the same type is chosen again: any
 * earlier check type choice is dropped, each product's validatedRefundSum goes back to zero, and
 * its value type follows the new refund type.
 */
internal fun RefundCreationDetails.withRefundType(
    refundType: RefundTypeSelection.Type
): RefundCreationDetails {
    val refundTypeSelection = refundTypeSelection.copy(selectedType = refundType)
    // Passing null discards the previous check choice, so after switching to PARTIAL_BY_SUM the
    // selector offers all check types with none selected; for any other type the selection becomes
    // null.
    val checkTypeSelection = getCheckTypeSelection(
        checkTypeSelection = null,
        refundTypeSelection = refundTypeSelection
    )
    val products = products.map {
        it.copy(
            validatedRefundSum = BigDecimal.ZERO,
            productValueType = refundType.getProductValueType()
        )
    }
    return copy(
        refundTypeSelection = refundTypeSelection,
        checkTypeSelection = checkTypeSelection,
        products = products
    )
}

/**
 * Only sets the selected check type inside an existing selection. When checkTypeSelection is null,
 * as for every refund type other than PARTIAL_BY_SUM, the state keeps a null selection and the
 * change has no effect.
 */
internal fun RefundCreationDetails.withCheckType(
    checkType: CheckTypeSelection.Type
): RefundCreationDetails {
    return copy(checkTypeSelection = this.checkTypeSelection?.copy(selectedType = checkType))
}

/**
 * Both conditions are required: a full-refund-only payment never gets a refund type choice, even
 * when receipt refunds are ALLOWED.
 */
private fun isChooseRefundAvailable(paymentDetails: PaymentDetailsDomain): Boolean =
    !paymentDetails.isFullRefundOnly() && paymentDetails.refundAvailability.refundByReceiptAvailability == RefundByReceiptAvailabilityDomain.ALLOWED

/**
 * Returns a selection offering every check type, keeping the passed-in selected check type if
 * there is one, but only when refund types are offered and PARTIAL_BY_SUM is selected. In every
 * other case it returns null, which hides the check type selector and turns withCheckType into a
 * no-op.
 */
internal fun getCheckTypeSelection(
    checkTypeSelection: CheckTypeSelection?,
    refundTypeSelection: RefundTypeSelection
): CheckTypeSelection? {
    if (refundTypeSelection.availableTypes.isNotEmpty() &&
        refundTypeSelection.selectedType == RefundTypeSelection.Type.PARTIAL_BY_SUM
    ) {
        return CheckTypeSelection(
            selectedType = checkTypeSelection?.selectedType,
            availableTypes = CheckTypeSelection.Type.values().toList()
        )
    }
    return null
}

// Refund by sum is edited as an amount, every other refund type as a quantity.
fun RefundTypeSelection.Type.getProductValueType(): ProductViewValueType = when (this) {
    RefundTypeSelection.Type.PARTIAL_BY_SUM -> ProductViewValueType.AMOUNT
    else -> ProductViewValueType.QUANTITY
}

/**
 * showState and showEffect are suspend callbacks given states and effects, with showState
 * returning an action. source is the action supplier passed to Out.skip and to input(source) in
 * branches that produce no action of their own. interactor performs the loads and refund creation,
 * and each of its calls returns an action.
 */
internal class FiscalRefundCreationBusinessLogic(
    internal val showState: suspend (FiscalRefundCreationContract.State) -> FiscalRefundCreationContract.Action,
    internal val showEffect: suspend (FiscalRefundCreationContract.Effect) -> Unit,
    internal val source: suspend () -> FiscalRefundCreationContract.Action,
    internal val interactor: FiscalRefundCreationInteractor,
) : (FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action) -> Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> {

    /**
     * Dispatches on the state type to one overload per state. RefundNotAvailable,
     * LoadingDebtAmountFail and any other state fall to the else branch, so every action arriving
     * there is skipped.
     */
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
            Out.skip(state, source)
        }
    }

    /**
     * From Initial only LoadPaymentDetails moves on. The new loading state is passed to showState,
     * and the details load is started; that load's success or fail action is handled by the
     * LoadingPaymentDetails overload.
     */
    private fun whenAction(
        state: Initial,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is LoadPaymentDetails ->
                Out(LoadingPaymentDetails(action.shopId, action.paymentId)) {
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
                with(action.paymentDetails.refundAvailability) {
                    // The order of checks matters. A shop-settings prohibition is tested first and
                    // leads to the debt load. Next, isRefundUnavailable yields RefundNotAvailable
                    // carrying the reason, with shouldRefundViaApp false. Then a DENIED receipt
                    // refund, or null or empty items, yields RefundNotAvailable with
                    // shouldRefundViaApp true. Only after all of these fail is the editable state
                    // built.
                    when {
                        refundProhibitionReason !=
                                RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS ->
                            when {
                                isRefundUnavailable() ->
                                    Out(
                                        RefundNotAvailable(
                                            shouldRefundViaApp = false,
                                            prohibitionReason = refundProhibitionReason,
                                            lifecycleId = action.lifecycleId,
                                            shopId = state.shopId
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }

                                // Reaching this branch means the refund itself is available, so no
                                // prohibition reason is passed; for example, ALLOWED receipt
                                // refunds with an empty items list still land here and get
                                // shouldRefundViaApp true.
                                refundByReceiptAvailability == RefundByReceiptAvailabilityDomain.DENIED ||
                                        items.isNullOrEmpty() ->
                                    Out(
                                        RefundNotAvailable(
                                            shouldRefundViaApp = true,
                                            lifecycleId = action.lifecycleId,
                                            shopId = state.shopId
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }

                                else ->
                                    Out(
                                        createRefundCreationDetailsState(
                                            action = action,
                                            state = state
                                        )
                                    ) {
                                        input { showState(this.state) }
                                    }
                            }

                        // Refunds disabled by the shop settings: the debt is loaded before showing the reason
                        else -> Out(LoadingDebtAmount(refundProhibitionReason)) {
                            // Unlike the other branches of this overload, no showState input is
                            // registered, so LoadingDebtAmount is not passed to showState; the
                            // debt load's result action is handled by the LoadingDebtAmount
                            // overload.
                            input { interactor.loadDebtAmount(state.shopId) }
                        }
                    }
                }
            }
            is LoadPaymentDetailsFail -> {
                // The failure state keeps shopId and paymentId so that RetryLoadPaymentDetails can
                // reload the same payment.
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
                    // this.state is the new loading state rebuilt from the saved ids, so the same
                    // shopId and paymentId are requested again; the result returns to the
                    // LoadingPaymentDetails overload.
                    input { interactor.loadPaymentDetails(this.state.shopId, this.state.paymentId) }
                }
            else -> {
                Out.skip(state, source)
            }
        }

    /**
     * The editing state. CreateRefund starts creation, the Select actions open selectors without
     * changing state, and the Change actions apply new types through withRefundType and
     * withCheckType and then show the result.
     */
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
                    // CreatingRefund keeps the whole details state next to its selections and
                    // payment details, so a later failure or retry can rebuild the same request
                    // without reloading anything.
                    input { showState(this.state) }

                    input {
                        // The refund policy follows the refund and check types shown on the details
                        // screen.
                        interactor.createRefund(
                            shopId = state.shopId,
                            paymentId = state.paymentDetails.id,
                            amount = action.amount,
                            cause = action.cause,
                            items = action.items,
                            refundPolicy = createRefundPolicy(state),
                            selectedRefundType = state.refundTypeSelection.selectedType
                        )
                    }
                }

            is SelectRefundType -> Out(state) {
                // The state is unchanged and not shown again; the next action is read from source,
                // and the refund type selector effect is emitted with the current selection.
                input(source)
                output { showEffect(FiscalRefundCreationContract.Effect.ShowRefundTypeSelector(this.state.refundTypeSelection)) }
            }

            is ChangeRefundType -> Out(state.withRefundType(action.type)) {
                // withRefundType resets the check choice and every product's sum before the
                // updated state is shown.
                input { showState(this.state) }
            }

            is SelectCheckType -> Out(state) {
                input(source)
                // The check type selector is emitted only when a check selection exists, that is,
                // PARTIAL_BY_SUM with refund types offered; otherwise only source is read. The !!
                // holds because this.state is the same state checked here.
                if (state.checkTypeSelection != null) {
                    output {
                        showEffect(
                            FiscalRefundCreationContract.Effect.ShowCheckTypeSelector(
                                checkTypeSelection = this.state.checkTypeSelection!!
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

    /**
     * Success combines the prohibition reason saved in LoadingDebtAmount with the loaded
     * capabilities and debt, taking shopId and lifecycleId from the action. Failure moves to the
     * LoadingDebtAmountFail object, which invoke does not handle further.
     */
    private fun whenAction(
        state: LoadingDebtAmount,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is LoadDebtAmountSuccess -> Out(
                RefundNotAvailable(
                    shouldRefundViaApp = false,
                    prohibitionReason = state.prohibitionReason,
                    capabilities = action.capabilities,
                    debtorDebt = action.debtorDebt,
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

    /**
     * Ends a creation attempt. Failure copies every request field, including the saved details
     * state, into CreatingRefundFailure for a retry. Insufficient funds moves to
     * CreateRefundNotEnoughMoney; there, getCheckTypeSelection rebuilds the check selection with
     * the same chosen check type, or gives null when the refund type is not PARTIAL_BY_SUM.
     */
    private fun whenAction(
        state: CreatingRefund,
        action: FiscalRefundCreationContract.Action
    ): Out<FiscalRefundCreationContract.State, FiscalRefundCreationContract.Action> =
        when (action) {
            is CreateRefundSuccess -> Out(state) {
                // On success the state stays CreatingRefund and is not shown again; the result
                // leaves through output instead of a new state, and the next action comes from
                // source.
                input(source)
                RefundCreatedOutput(action, this@FiscalRefundCreationBusinessLogic)(this)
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

    /**
     * Retry re-enters CreatingRefund from the saved request and calls the interactor again. Its
     * result is handled by the CreatingRefund overload once more, so a failure can be followed by
     * any number of retries.
     */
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
                    input { showState(this.state) }
                    input {
                        // shopId and refundPolicy are taken from the saved details state, and the
                        // other arguments from the failure state, so the retried request has the
                        // same arguments as the first attempt.
                        interactor.createRefund(
                            shopId = state.refundCreationDetails.shopId,
                            paymentId = state.paymentDetails.id,
                            amount = state.amount,
                            cause = state.cause,
                            items = state.items,
                            refundPolicy = createRefundPolicy(state.refundCreationDetails),
                            selectedRefundType = state.refundTypeSelection.selectedType
                        )
                    }
                }
            else -> {
                Out.skip(state, source)
            }
        }

    /**
     * After a refill, the details state is rebuilt from the selections, payment details and
     * products saved in this state, with no reload. A following CreateRefund therefore starts a
     * fresh attempt on the same data.
     */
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
