/*
 * Runs the invoice settings screen as a state machine: invoke picks the overload for the current
 * state, and that overload maps the incoming action to an Out holding the next state plus a block
 * of input and output calls. A branch that keeps the state usually registers both the shared
 * source and an interactor call as inputs. A branch that changes the state registers showState as
 * an input, so the action returned by rendering feeds the next step. Loading leads to Content or
 * LoadError, and a failed submit from Content leads to SubmitError.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Implements the function type (State, Action) -> Out. showState renders a state and returns the
 * next action, showEffect sends one-off effects, and source supplies the next action in branches
 * that do not re-render.
 */
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "NOTHING_TO_INLINE")
class InvoiceSettingsBusinessLogic(
    internal val showState: suspend (InvoiceSettingsContract.State) -> InvoiceSettingsContract.Action,
    internal val showEffect: suspend (InvoiceSettingsContract.Effect) -> Unit,
    private val source: suspend () -> InvoiceSettingsContract.Action,
    internal val invoiceSettingsInteractor: InvoiceSettingsInteractor,
) : (InvoiceSettingsContract.State, InvoiceSettingsContract.Action) -> Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> {
    override
/**
 * The when has no else branch, so as an expression it compiles only while these four cases cover
 * every State; a new state subtype needs its own overload here.
 */
fun invoke(state: InvoiceSettingsContract.State, action: InvoiceSettingsContract.Action): Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> = when (state) {
        is InvoiceSettingsContract.State.Content -> whenAction(state, action)
        is InvoiceSettingsContract.State.LoadError -> whenAction(state, action)
        is InvoiceSettingsContract.State.Loading -> whenAction(state, action)
        is InvoiceSettingsContract.State.SubmitError -> whenAction(state, action)
    }

    private
/**
 * Load keeps Loading without re-rendering. This differs from a retry from LoadError, which calls
 * showState first.
 */
fun whenAction(state: InvoiceSettingsContract.State.Loading, action: InvoiceSettingsContract.Action): Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> = when {
        action is InvoiceSettingsContract.Action.Load -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.load() }
            }
        }
        // LoadSuccess does not reach Content directly. It first runs loadCurrentSettingsAction,
        // and only the action that call yields decides between Content and LoadError.
        action is InvoiceSettingsContract.Action.LoadSuccess -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.loadCurrentSettingsAction() }
            }
        }
        // The only input here is showState, so the next action comes from what the rendered
        // Content returns rather than from source.
        action is InvoiceSettingsContract.Action.GetCurrentSettingsEntitySuccess -> {
            Out(InvoiceSettingsContract.State.Content(action.settingsEntity)) {
                input { showState(this.state) }
            }
        }
        action is InvoiceSettingsContract.Action.LoadError -> {
            // getScreenErrorContent runs right away inside the reducer to build the error state,
            // before anything is rendered.
            Out(InvoiceSettingsContract.State.LoadError(invoiceSettingsInteractor.getScreenErrorContent(action.failure))) {
                input { showState(this.state) }
            }
        }
        else -> {
            // Skipping keeps the current state and waits on source, so an action that does not fit
            // Loading is dropped without a render.
            Out.skip(state, source)
        }
    }

    private
/**
 * The only action handled here is the retry Load. It switches to Loading, renders it, then starts
 * interactor.load() as the next input.
 */
fun whenAction(state: InvoiceSettingsContract.State.LoadError, action: InvoiceSettingsContract.Action): Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> = when (action) {
        InvoiceSettingsContract.Action.Load -> {
            Out(InvoiceSettingsContract.State.Loading) {
                input { showState(this.state) }
                input { invoiceSettingsInteractor.load() }
            }
        }
        else -> {
            Out.skip(state, source)
        }
    }

    private
/**
 * SubmitError stays on screen while a retried submit runs. A SubmitSettingsError that arrives here
 * reaches the else branch, so the state and the rendered error are not replaced.
 */
fun whenAction(state: InvoiceSettingsContract.State.SubmitError, action: InvoiceSettingsContract.Action): Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> = when {
        action is InvoiceSettingsContract.Action.SubmitSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.submitSettings() }
            }
        }
        action is InvoiceSettingsContract.Action.SubmitSettingsSuccess -> {
            // Content is rendered before the Close effect is sent, and this matches the success
            // path from Content.
            Out(InvoiceSettingsContract.State.Content(action.invoiceSettingsViewEntity)) {
                input { showState(this.state) }
                output { showEffect(InvoiceSettingsContract.Effect.Close) }
            }
        }
        else -> {
            Out.skip(state, source)
        }
    }

    private
/**
 * In Content, only GetCurrentSettingsEntitySuccess, SubmitSettingsSuccess and SubmitSettingsError
 * replace the state. Every other handled branch keeps the same Content and only calls the
 * interactor or sends an effect.
 */
fun whenAction(state: InvoiceSettingsContract.State.Content, action: InvoiceSettingsContract.Action): Out<InvoiceSettingsContract.State, InvoiceSettingsContract.Action> = when {
        action is InvoiceSettingsContract.Action.PresetParams -> {
            Out(state) {
                input(source)
                // The shop id from the action is the only data passed on. The screen is not
                // re-rendered until a later state-changing action arrives.
                input { invoiceSettingsInteractor.presetParams(action.shopId) }
            }
        }
        // This rebuilds Content from the new settings entity, replacing the previous one.
        action is InvoiceSettingsContract.Action.GetCurrentSettingsEntitySuccess -> {
            Out(InvoiceSettingsContract.State.Content(action.settingsEntity)) {
                input { showState(this.state) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryLanguageSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryLanguageSettings(action.selectedLanguage) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporarySubjectSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporarySubjectSettings(action.selectedSubject) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryModeSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryModeSettings(action.selectedMode) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryDiscountSettings -> {
            Out(state) {
                input(source)
                // The discount switch goes to updateProducts with its enable flag, not to a method
                // with a discount-specific name.
                input { invoiceSettingsInteractor.updateProducts(action.enable) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryNumberSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryNumberSettings(action.enable) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryVatSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryVatSettings(action.selectedVatCode) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTemporaryTaxSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryTaxSettings(action.enable) }
            }
        }
        // The selected tax code goes to the same interactor method as the tax system switch.
        action is InvoiceSettingsContract.Action.UpdateTemporaryTaxSettingsWithCode -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateTemporaryTaxSettings(action.selectedTaxCode) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateSaveToCatalogParam -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.updateSaveToCatalogParam(action.saveToCatalog) }
            }
        }
        action is InvoiceSettingsContract.Action.UpdateTaxSystem -> {
            Out(state) {
                input(source)
                // Like UpdateTemporaryTaxSettings, this passes a boolean, here isChecked, to
                // updateTemporaryTaxSettings. Three actions in this overload share that method.
                input { invoiceSettingsInteractor.updateTemporaryTaxSettings(action.isChecked) }
            }
        }
        // This only emits a one-off effect as an output. The state and the pending settings are
        // left as they are.
        action is InvoiceSettingsContract.Action.ShowDisableTaxSystemError -> {
            Out(state) {
                input(source)
                output { showEffect(InvoiceSettingsContract.Effect.ShowDisableTaxSystemError) }
            }
        }
        // Submitting keeps the current Content with no intermediate loading state, so the screen
        // stays editable-looking until the result action arrives.
        action is InvoiceSettingsContract.Action.SubmitSettings -> {
            Out(state) {
                input(source)
                input { invoiceSettingsInteractor.submitSettings() }
            }
        }
        action is InvoiceSettingsContract.Action.SubmitSettingsSuccess -> {
            Out(InvoiceSettingsContract.State.Content(action.invoiceSettingsViewEntity)) {
                input { showState(this.state) }
                output { showEffect(InvoiceSettingsContract.Effect.Close) }
            }
        }
        action is InvoiceSettingsContract.Action.SubmitSettingsError -> {
            // The failure is mapped right away to screen error content. After this, only
            // SubmitSettings and SubmitSettingsSuccess are handled until the state changes again.
            Out(InvoiceSettingsContract.State.SubmitError(invoiceSettingsInteractor.getScreenErrorContent(action.failure))) {
                input { showState(this.state) }
            }
        }
        else -> {
            // Actions such as Load or LoadSuccess arriving in Content end up here and leave the
            // settings unchanged.
            Out.skip(state, source)
        }
    }
}
