/*
 * Reducer for the invoice filters screen: for the current State and an incoming Action it returns
 * an Out holding the next State plus suspend blocks registered through input (yielding further
 * Actions) or output (side effects only). Initial handles loading and save results, while Content
 * handles edits and saving. Each edit moves back to Initial until an interactor result arrives.
 * Unmatched actions keep the state via Out.skip with source.
 */
package ru.quasano.kassa.invoices.invoiceFilters

import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.Action
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.Effect
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class InvoiceFiltersBusinessLogic(
    private val showState: suspend (state: State) -> Action,
    private val showEffect: suspend (effect: Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: InvoiceFiltersInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(
        state: State,
        action: Action
    ): Out<State, Action> {
        return when (state) {
            is State.Initial -> whenAction(state, action)
            is State.Content -> whenAction(state, action)
        }
    }

    private fun whenAction(
        state: State.Initial,
        action: Action
    ): Out<State, Action> = when (action) {
        is Action.LoadData -> Out(state) {
            // Registering source together with loadData lets screen actions keep arriving while
            // the data loads.
            input(source)
            input { interactor.loadData() }
        }
        is Action.LoadDataSuccess -> Out(State.Content(action.viewModel)) {
            // builder's state, not the parameter of the enclosing function
            input { showState(this.state) }
        }
        is Action.SaveFiltersSuccess -> Out(state) {
            // Source is registered again so actions keep being read after the close effect is
            // emitted.
            input(source)
            output {
                showEffect(
                    Effect.ReportAndCloseScreen(
                        action.statusesNotEmpty,
                        action.typesNotEmpty
                    )
                )
            }
        }
        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: State.Content,
        action: Action
    ): Out<State, Action> = when (action) {
        is Action.SaveFilters -> Out(State.Initial) {
            // While in Initial, further edits reach the else branch and are skipped until the
            // interactor's result arrives.
            input { interactor.saveFilters() }
        }
        is Action.UpdateTemporaryTypeFilters -> Out(State.Initial) {
            input { interactor.updateTemporaryTypeFilters(action.selectedTypeIds) }
        }
        is Action.UpdateTemporaryStatusesFilters -> Out(State.Initial) {
            input { interactor.updateTemporaryStatusesFilters(action.selectedStatusesIds) }
        }
        is Action.ClearTemporaryFilters -> Out(State.Initial) {
            input { interactor.clearTemporaryFilters() }
        }
        else -> Out.skip(state, source)
    }
}
