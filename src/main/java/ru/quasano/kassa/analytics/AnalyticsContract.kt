/*
 * Declares the closed sets of states, actions and effects used by the analytics screen. Actions
 * name requests and their outcomes. State is either loading, content holding a mapped
 * AnalyticsViewEntity, or failure holding an ErrorViewModel. Effects carry text or a
 * ChartViewModel that is already prepared for display.
 */
package ru.quasano.kassa.analytics

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.model.AnalyticsModel
import ru.quasano.kassa.analytics.model.AnalyticsViewEntity
import ru.quasano.kassa.analytics.model.ChartEntry
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.analytics.model.ChartViewModel.ErrorViewModel
import ru.quasano.kassa.analytics.model.period.PeriodType

internal interface AnalyticsContract {
    /**
     * Because the class is sealed, a when over State can be exhaustive without an else branch.
     */
    sealed class State {
        object Loading : State()

        data class Content(val analyticsViewEntity: AnalyticsViewEntity) : State()

        data class LoadingFailed(val errorModel: ErrorViewModel) : State()
    }

    /**
     * Several actions pair a request with its outcome, for example Load with LoadAnalyticsSuccess
     * or LoadAnalyticsFailed, and Reset with ResetSuccess.
     */
    sealed class Action {
        object Load : Action()
        data class LoadAnalyticsSuccess(val analyticsModel: AnalyticsModel) : Action()
        data class LoadAnalyticsFailed(val errorModel: ErrorViewModel) : Action()
        data class SelectPeriod(val type: PeriodType) : Action()
        object SelectCustomPeriod : Action()
        object SendCustomPeriodAnalyticsSuccess : Action()
        object ReloadWithShimmers : Action()
        object Refresh : Action()
        object Reset : Action()
        object ResetSuccess : Action()
        /**
         * metricType is nullable, so selecting no informer is a valid action.
         */
        data class SelectInformer(val metricType: MetricType?) : Action()
        data class SelectValue(val chartEntry: ChartEntry) : Action()
        object UnselectValue : Action()
    }

    sealed class Effect {
        object OpenCustomPeriodScreen : Effect()
        data class ShowSelectedValue(val selectedValue: String, val value: CharSequence) : Effect()
        data class UnselectValue(val periodText: CharSequence) : Effect()
        data class ShowChartViewModel(val chartViewModel: ChartViewModel) : Effect()
    }
}
