/*
 * Drives the invoice creation screen as a state machine: each incoming action is matched against
 * the current state, and the result pairs the next state with the work that will produce further
 * actions. Work declared with input yields a new Action, whether from the screen through
 * showState, from the source callback or from the interactor. Work declared with output runs an
 * effect through showEffect and yields no action. The usual path is Loading, filled by interactor
 * preset and load calls, then Content, where edits go to the interactor and creation passes
 * through validation. Any state and action pair not listed is passed to Out.skip with the
 * unchanged state and the source.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The class is itself the transition function from state and action to Out, so the caller can
 * apply it to each action in turn. Both showState and source suspend until they can return the
 * next Action. Branches that move to a new state await showState instead of adding source.
 */
class InvoiceCreationBusinessLogic(
    internal val showState: suspend (InvoiceCreationContract.State) -> InvoiceCreationContract.Action,
    internal val showEffect: suspend (InvoiceCreationContract.Effect) -> Unit,
    private val source: suspend () -> InvoiceCreationContract.Action,
    internal val interactor: InvoiceCreationInteractor
) : (
    InvoiceCreationContract.State,
    InvoiceCreationContract.Action
) -> Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> {

    /**
     * Dispatch is by the runtime type of state. ContentCreationSuccess is not listed, so it falls
     * into the else branch, and once creation succeeds every action is passed to Out.skip.
     */
    override fun invoke(
        state: InvoiceCreationContract.State,
        action: InvoiceCreationContract.Action
    ): Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> = when (state) {
        is InvoiceCreationContract.State.Loading -> state.whenAction(action)
        is InvoiceCreationContract.State.Content -> state.whenAction(action)
        is InvoiceCreationContract.State.ContentFailed -> state.whenAction(action)
        is InvoiceCreationContract.State.ContentCreationFailed -> state.whenAction(action)
        else -> Out.skip(state, source)
    }

    /**
     * While Loading, only preset, load result and UpdateParamsSuccess actions are handled. User
     * edits reach the else branch and are skipped.
     */
    private fun InvoiceCreationContract.State.Loading.whenAction(
        action: InvoiceCreationContract.Action
    ): Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> {
        return when (action) {
            is InvoiceCreationContract.Action.LoadDataSuccess -> {
                // The new state is rendered by showState, and the Action it returns becomes the
                // next input. Source is not added here, unlike the branches that keep the state.
                Out(InvoiceCreationContract.State.Content(action.viewModel)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.LoadDataFailed -> {
                Out(InvoiceCreationContract.State.ContentFailed(action.throwable)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.PresetParamsFailed -> {
                Out(InvoiceCreationContract.State.ContentFailed(action.throwable)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.PresetParamsByInvoiceType -> {
                // Presetting keeps Loading and runs two inputs: the source for further actions and
                // the interactor call, whose returned action is matched by this same handler on a
                // later call.
                Out(this) {
                    input(source)
                    input { interactor.presetParams(action.invoiceType) }
                }
            }
            is InvoiceCreationContract.Action.PresetParamsByInvoiceId -> {
                Out(this) {
                    input(source)
                    input { interactor.presetParams(invoiceId = action.invoiceId, shopId = action.shopId) }
                }
            }
            is InvoiceCreationContract.Action.UpdateParamsSuccess -> {
                // In Loading, a successful parameter update is not rendered. It triggers loadData
                // instead, so the screen reaches Content only through LoadDataSuccess.
                Out(this) {
                    input(source)
                    input { interactor.loadData() }
                }
            }
            else -> Out.skip(this, source)
        }
    }

    /**
     * Most branches keep this state unchanged and only forward the edit to the interactor. They
     * rely on a later UpdateParamsSuccess to replace the view model.
     */
    private fun InvoiceCreationContract.State.Content.whenAction(
        action: InvoiceCreationContract.Action
    ): Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> {
        return when (action) {
            is InvoiceCreationContract.Action.CreateInvoice -> {
                // CreateInvoice does not create directly. The action returned by validateForm
                // decides the next step: ValidationSuccess leads to creation, and TaxIsNotSelect
                // leads to an alert.
                Out(this) {
                    input(source)
                    input { interactor.validateForm() }
                }
            }
            is InvoiceCreationContract.Action.ValidationSuccess -> {
                // Validation passed, so creation starts and the ShowButtonProgress effect runs
                // alongside it, while the state stays Content until CreateInvoiceSuccess or
                // CreateInvoiceFailed arrives.
                Out(this) {
                    input(source)
                    input { interactor.createInvoice() }
                    output { showEffect(InvoiceCreationContract.Effect.ShowButtonProgress) }
                }
            }
            is InvoiceCreationContract.Action.TaxIsNotSelect -> {
                // The output block yields no action, so source is added alongside it to keep
                // actions arriving while the alert is shown.
                Out(this) {
                    input(source)
                    output { showEffect(InvoiceCreationContract.Effect.ShowTaxCodeErrorAlert) }
                }
            }
            is InvoiceCreationContract.Action.RemoveAllProducts -> {
                Out(this) {
                    input(source)
                    input { interactor.removeAllProducts() }
                }
            }
            is InvoiceCreationContract.Action.UpdateOrderNumber -> {
                Out(this) {
                    input(source)
                    input { interactor.updateOrderNumber(action.number) }
                }
            }
            is InvoiceCreationContract.Action.RemoveProduct -> {
                Out(this) {
                    input(source)
                    input { interactor.removeProduct(action.id) }
                }
            }
            is InvoiceCreationContract.Action.UpdateDescription -> {
                Out(this) {
                    input(source)
                    input { interactor.updateDescription(action.description) }
                }
            }
            is InvoiceCreationContract.Action.ShowCurrentViewModel -> {
                Out(this) {
                    input(source)
                    input { interactor.showCurrentViewModel() }
                }
            }
            is InvoiceCreationContract.Action.SetInvoiceType -> {
                Out(this) {
                    input(source)
                    input { interactor.setInvoiceType(action.invoiceType) }
                }
            }
            is InvoiceCreationContract.Action.UpdatePayerParams -> {
                Out(this) {
                    input(source)
                    input { interactor.updatePayerParams(action.fullName, action.email, action.phone) }
                }
            }
            is InvoiceCreationContract.Action.UpdateExpiry -> {
                Out(this) {
                    input(source)
                    input { interactor.updateExpiry(action.date) }
                }
            }
            is InvoiceCreationContract.Action.UpdateReusableSwitch -> {
                Out(this) {
                    input(source)
                    input { interactor.updateReusableSwitch(action.isReusable) }
                }
            }
            is InvoiceCreationContract.Action.SetTaxCode -> {
                Out(this) {
                    input(source)
                    input { interactor.setTaxCode(action.taxSystemCode) }
                }
            }
            is InvoiceCreationContract.Action.UpdateParamsSuccess -> {
                // This is the only branch that changes the view model while in Content. The data
                // class copy swaps in the new one, and the result is rendered.
                Out(copy(viewModel = action.viewModel)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.CreateInvoiceSuccess -> {
                // A successful creation leaves Content for good, because the success state has no
                // handler of its own.
                Out(InvoiceCreationContract.State.ContentCreationSuccess(action.viewModel)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.CreateInvoiceFailed -> {
                // The current viewModel is carried into the failed state so that a retry can
                // restore Content with the same form data.
                Out(InvoiceCreationContract.State.ContentCreationFailed(viewModel, action.throwable)) {
                    input { showState(state) }
                }
            }
            is InvoiceCreationContract.Action.OrderIsAlreadyExist -> {
                Out(this) {
                    input(source)
                    output { showEffect(InvoiceCreationContract.Effect.ShowOrderNumberAlreadyExistsError) }
                }
            }
            is InvoiceCreationContract.Action.LoadData -> {
                // Reloading from Content drops to Loading and starts loadData. Its result is then
                // matched by the Loading handler.
                Out(InvoiceCreationContract.State.Loading) {
                    input(source)
                    input { interactor.loadData() }
                }
            }
            else -> Out.skip(this, source)
        }
    }

    /**
     * After a load failure, LoadData is the only action acted on. It restarts the same reload path
     * as in Content.
     */
    private fun InvoiceCreationContract.State.ContentFailed.whenAction(
        action: InvoiceCreationContract.Action
    ): Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> {
        return when (action) {
            is InvoiceCreationContract.Action.LoadData -> {
                Out(InvoiceCreationContract.State.Loading) {
                    input(source)
                    input { interactor.loadData() }
                }
            }
            else -> Out.skip(this, source)
        }
    }

    /**
     * After a failed creation, only CreateInvoice is handled, and every other action is skipped
     * until a retry.
     */
    private fun InvoiceCreationContract.State.ContentCreationFailed.whenAction(
        action: InvoiceCreationContract.Action
    ): Out<InvoiceCreationContract.State, InvoiceCreationContract.Action> {
        return when (action) {
            is InvoiceCreationContract.Action.CreateInvoice -> {
                // Retrying from the failed state re-enters Content and starts creation straight
                // away, with no validation step, unlike the CreateInvoice path in Content, which
                // goes through validateForm first.
                Out(InvoiceCreationContract.State.Content(viewModel)) {
                    // Here showState takes the place of source, so the screen renders Content
                    // again while the creation request runs.
                    input { showState(state) }
                    input { interactor.createInvoice() }
                    output { showEffect(InvoiceCreationContract.Effect.ShowButtonProgress) }
                }
            }
            else -> Out.skip(this, source)
        }
    }
}
