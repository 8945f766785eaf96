/*
 * Declares suspend operations that each return the next contract Action for the reducer, covering
 * load, save, fetch of stored metric type settings, and clear.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType

internal interface AnalyticsSettingsInteractor {

    suspend fun loadData(): AnalyticsSettingsContract.Action

    suspend fun saveAnalyticSettings(settings: List<MetricType>): AnalyticsSettingsContract.Action

    suspend fun getAnalyticsMetricTypesSettings(settings: List<MetricType>): AnalyticsSettingsContract.Action

    suspend fun clearSelection(): AnalyticsSettingsContract.Action

}
