/*
 * Defines the states, actions and effects that the analytics settings reducer and its analytics
 * wrapper work with. Actions carry loaded view models, failures or metric type lists from one step
 * to the next.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.model.AnalyticsSettingsViewModel
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Response

internal interface AnalyticsSettingsContract {

    /**
     * Initial is the state in which the metric-type comparison is reported, and Content is the
     * state in which a clear is reported.
     */
    sealed interface State {
        object Initial : State
        data class Content(val viewModel: AnalyticsSettingsViewModel) : State
        data class ContentFailed(val throwable: Throwable) : State
    }

    sealed interface Action {
        object LoadData : Action
        data class LoadDataSuccess(val viewModel: AnalyticsSettingsViewModel) : Action
        data class LoadDataFailed(val throwable: Throwable) : Action
        data class SaveAnalyticSettings(val settings: List<MetricType>) : Action
        /**
         * Holds the stored settings response together with the newly chosen metric types, which
         * the analytics wrapper compares.
         */
        data class GetAnalyticsMetricTypesSettings(val settings: Response<MetricTypesSettings>, val metricTypes: List<MetricType>) : Action
        object SaveAnalyticSettingsSuccess : Action
        object ClearSelection : Action
        data class ClearSelectionSuccess(val viewModel: AnalyticsSettingsViewModel) : Action
    }

    sealed interface Effect {
        object FinishProcess : Effect
    }
}
