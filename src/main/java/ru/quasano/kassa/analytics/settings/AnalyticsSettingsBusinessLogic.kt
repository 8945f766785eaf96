/*
 * Reduces the analytics settings screen: each state and action pair yields an Out holding the next
 * state plus blocks that call the interactor, render through showState or emit an effect. invoke
 * picks a handler by state type, and each handler then matches the action. Any action a state does
 * not list goes to Out.skip with the unchanged state and source. Loading leads from Initial to
 * Content or ContentFailed, while saving moves Content back to Initial, fetches the metric types,
 * saves them and emits FinishProcess.
 */
package ru.quasano.kassa.analytics.settings

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * showState and source both return an Action, so showing a state or reading input each yields the
 * next action rather than ending the chain.
 */
internal class AnalyticsSettingsBusinessLogic(
    private val showState: suspend (AnalyticsSettingsContract.State) -> AnalyticsSettingsContract.Action,
    private val source: suspend () -> AnalyticsSettingsContract.Action,
    private val showEffect: suspend (AnalyticsSettingsContract.Effect) -> Unit,
    private val interactor: AnalyticsSettingsInteractor
) : (
    AnalyticsSettingsContract.State,
    AnalyticsSettingsContract.Action
) -> Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> {

    override fun invoke(
        state: AnalyticsSettingsContract.State,
        action: AnalyticsSettingsContract.Action
    ): Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> = when (state) {
        is AnalyticsSettingsContract.State.Initial -> whenAction(state, action)
        is AnalyticsSettingsContract.State.Content -> whenAction(state, action)
        is AnalyticsSettingsContract.State.ContentFailed -> whenAction(state, action)
    }

    // Inside the builder blocks, this.state is the builder's new state, not the parameter.
    private fun whenAction(
        state: AnalyticsSettingsContract.State.Initial,
        action: AnalyticsSettingsContract.Action
    ): Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> = when (action) {
        is AnalyticsSettingsContract.Action.LoadData -> Out(state) {
            // The state is kept; loadData's outcome, LoadDataSuccess or LoadDataFailed, is matched
            // only in this Initial handler, so it is skipped in any other state.
            input(source)
            input { interactor.loadData() }
        }
        is AnalyticsSettingsContract.Action.LoadDataSuccess -> Out(
            AnalyticsSettingsContract.State.Content(action.viewModel)
        ) {
            input { showState(this.state) }
        }
        is AnalyticsSettingsContract.Action.LoadDataFailed -> Out(
            AnalyticsSettingsContract.State.ContentFailed(action.throwable)
        ) {
            input { showState(this.state) }
        }
        is AnalyticsSettingsContract.Action.GetAnalyticsMetricTypesSettings -> Out(state) {
            input(source)
            // Second save step, reached in Initial because SaveAnalyticSettings in the Content
            // handler already switched to Initial.
            input { interactor.saveAnalyticSettings(action.metricTypes) }
        }
        is AnalyticsSettingsContract.Action.SaveAnalyticSettingsSuccess -> Out(state) {
            // Only an output block is given here, so unlike the other branches no source or
            // showState call follows.
            output { showEffect(AnalyticsSettingsContract.Effect.FinishProcess) }
        }
        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: AnalyticsSettingsContract.State.Content,
        action: AnalyticsSettingsContract.Action
    ): Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> = when (action) {
        is AnalyticsSettingsContract.Action.ClearSelection -> Out(state) {
            input(source)
            input { interactor.clearSelection() }
        }
        is AnalyticsSettingsContract.Action.ClearSelectionSuccess -> Out(
            AnalyticsSettingsContract.State.Content(action.viewModel)
        ) {
            input { showState(this.state) }
        }
        is AnalyticsSettingsContract.Action.SaveAnalyticSettings -> Out(
            AnalyticsSettingsContract.State.Initial
        ) {
            // Shows Initial before requesting metric types, so the remaining save steps are
            // matched by the Initial handler.
            input { showState(this.state) }
            input { interactor.getAnalyticsMetricTypesSettings(action.settings) }
        }
        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: AnalyticsSettingsContract.State.ContentFailed,
        action: AnalyticsSettingsContract.Action
    ): Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> = when (action) {
        is AnalyticsSettingsContract.Action.LoadData -> Out(
            AnalyticsSettingsContract.State.Initial
        ) {
            // Retry from failure: resets to Initial and shows it before reloading, so the reload
            // result lands in the Initial handler.
            input { showState(this.state) }
            input { interactor.loadData() }
        }
        else -> Out.skip(state, source)
    }
}
