/*
 * In-memory hold of the available metrics, shared between loading and clearing in the interactor.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType

internal interface AnalyticsSettingsState {
    var availableMetrics: List<MetricType>
}
