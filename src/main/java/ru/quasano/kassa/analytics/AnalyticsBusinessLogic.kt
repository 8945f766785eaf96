/*
 * Reducer for the analytics screen: for each pair of current state and incoming action it returns
 * an Out holding the next state and a block of suspend work. Inside that block, input calls yield
 * the next Action (a user action from showState or source, or a result from the interactor), and
 * output calls run side work such as one-shot effects. Each of the three states handles its own
 * set of actions. Any action a state does not handle keeps the state and goes back to waiting on
 * source.
 */
package ru.quasano.kassa.analytics

import ru.quasano.kassa.analytics.AnalyticsContract.Action
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.model.ChartEntry
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal const val ANALYTICS_VIEW_MODEL_KEY = "ANALYTICS_VIEW_MODEL_KEY"

/**
 * CUSTOM becomes an action with no period type because it opens a separate screen; every other
 * type is carried inside SelectPeriod.
 */
internal fun PeriodType.toSelectPeriodAction(): Action =
    if (this == PeriodType.CUSTOM) Action.SelectCustomPeriod else Action.SelectPeriod(this)

/**
 * showState renders a state and suspends until the user's next action, source supplies the next
 * action without re-rendering, showEffect emits one-shot UI effects, and the interactor loads and
 * maps data.
 */
internal class AnalyticsBusinessLogic(
    private val showState: suspend (AnalyticsContract.State) -> AnalyticsContract.Action,
    private val showEffect: suspend (AnalyticsContract.Effect) -> Unit,
    private val source: suspend () -> AnalyticsContract.Action,
    private val analyticsInteractor: AnalyticsInteractor
) : (AnalyticsContract.State, AnalyticsContract.Action) -> Out<AnalyticsContract.State,
        AnalyticsContract.Action> {

    override fun invoke(
        state: AnalyticsContract.State,
        action: AnalyticsContract.Action
    ): Out<AnalyticsContract.State, AnalyticsContract.Action> {
        // The when has no else branch, so adding a state subtype forces a new branch here.
        return when (state) {
            is AnalyticsContract.State.Loading -> state.whenAction(action)
            is AnalyticsContract.State.Content -> state.whenAction(action)
            is AnalyticsContract.State.LoadingFailed -> state.whenAction(action)
        }
    }

    private fun AnalyticsContract.State.Loading.whenAction(
        action: AnalyticsContract.Action
    ): Out<AnalyticsContract.State, AnalyticsContract.Action> {
        return when (action) {
            is AnalyticsContract.Action.Load -> Out(this) {
                // The state stays Loading; the action returned by loadAnalytics, or any earlier
                // one from source, becomes the next input.
                input(source)
                input { analyticsInteractor.loadAnalytics() }
            }
            is AnalyticsContract.Action.LoadAnalyticsSuccess -> Out(
                AnalyticsContract.State.Content(
                    analyticsInteractor.mapToAnalyticsViewModel(action.analyticsModel)
                )
            ) {
                input { showState(state) }
            }
            is AnalyticsContract.Action.LoadAnalyticsFailed -> Out(
                AnalyticsContract.State.LoadingFailed(action.errorModel)
            ) {
                input { showState(state) }
            }
            else -> Out.skip(this, source)
        }
    }

    private fun AnalyticsContract.State.Content.whenAction(
        action: AnalyticsContract.Action
    ): Out<AnalyticsContract.State, AnalyticsContract.Action> {
        return when (action) {
            is AnalyticsContract.Action.SelectPeriod ->
                Out(AnalyticsContract.State.Content(
                    analyticsInteractor.getAnalyticsEntityProgress(action.type)
                )) {
                    // The progress model for the chosen period is rendered at once, and
                    // selectPeriod's returned action replaces it later.
                    input { showState(state) }
                    input { analyticsInteractor.selectPeriod(action.type) }
                }
            is AnalyticsContract.Action.SelectCustomPeriod -> Out(this) {
                input(source)
                // Selecting the custom period runs first, then the screen is opened, all without
                // changing the state.
                output {
                    analyticsInteractor.selectCustomPeriod()
                    showEffect(AnalyticsContract.Effect.OpenCustomPeriodScreen)
                }
            }
            is AnalyticsContract.Action.LoadAnalyticsSuccess -> Out(
                AnalyticsContract.State.Content(
                    analyticsInteractor.mapToAnalyticsViewModel(action.analyticsModel)
                )
            ) {
                input { showState(state) }
            }
            is AnalyticsContract.Action.Refresh,
            AnalyticsContract.Action.Load -> Out(AnalyticsContract.State.Loading) {
                input { showState(state) }
                input { analyticsInteractor.loadAnalytics() }
            }
            is AnalyticsContract.Action.ReloadWithShimmers -> Out(
                AnalyticsContract.State.Content(analyticsInteractor.getAnalyticsEntityProgress())
            ) {
                input { showState(state) }
                input { analyticsInteractor.loadAnalytics() }
            }
            is AnalyticsContract.Action.LoadAnalyticsFailed -> Out(
                AnalyticsContract.State.LoadingFailed(action.errorModel)
            ) {
                input { showState(state) }
            }
            is AnalyticsContract.Action.SelectInformer -> Out(this) {
                input(source)
                output {
                    showEffect(
                        AnalyticsContract.Effect.ShowChartViewModel(
                            analyticsInteractor.getSelectedTypeChartModel(action.metricType)
                        )
                    )
                }
            }
            is AnalyticsContract.Action.Reset -> Out(this) {
                input(source)
                // This call sits directly in the Out block and is not wrapped in input or output.
                analyticsInteractor.reset()
            }
            is AnalyticsContract.Action.SelectValue -> Out(this) {
                input(source)
                output {
                    showEffect(
                        AnalyticsContract.Effect.ShowSelectedValue(
                            action.chartEntry.dateAsString,
                            formatValueToText(action.chartEntry)
                        )
                    )
                }
            }
            is AnalyticsContract.Action.UnselectValue -> Out(this) {
                input(source)
                output {
                    showEffect(
                        AnalyticsContract.Effect.UnselectValue(analyticsInteractor.getPeriodText())
                    )
                }
            }
            else -> Out.skip(this, source)
        }
    }

    private fun formatValueToText(chartEntry: ChartEntry): CharSequence {
        // The entry's string value and stat type are wrapped in a NumberStat so the shared
        // formatter produces the same text as elsewhere.
        val numberStat = NumberStat(chartEntry.valueAsString, chartEntry.statType)
        return AnalyticsFormatter.formatNumberStatToText(numberStat)
    }

    private fun AnalyticsContract.State.LoadingFailed.whenAction(
        action: AnalyticsContract.Action
    ): Out<AnalyticsContract.State, AnalyticsContract.Action> {
        // After a failure, only the three reload actions recover, always through the full Loading
        // state.
        return when (action) {
            is AnalyticsContract.Action.ReloadWithShimmers,
            is AnalyticsContract.Action.Load,
            is AnalyticsContract.Action.Refresh ->
                Out(AnalyticsContract.State.Loading) {
                    input { showState(state) }
                    input { analyticsInteractor.loadAnalytics() }
                }
            else -> Out.skip(this, source)
        }
    }
}
