/*
 * Plain in-memory state that starts empty and lasts only as long as this instance.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType

internal class AnalyticsSettingsStateRepository : AnalyticsSettingsState {
    override var availableMetrics: List<MetricType> = listOf()
}
