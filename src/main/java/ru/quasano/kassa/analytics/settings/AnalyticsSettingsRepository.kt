/*
 * Contract for reading the available and selected analytics metric types and for storing the
 * selection; as a UserDataRepository it also takes part in clearing user data.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface AnalyticsSettingsRepository : UserDataRepository {
    suspend fun getAnalyticsMetricTypesSettings(): Response<MetricTypesSettings>

    /**
     * Not suspending; the implementation shown writes through SharedPreferences apply.
     */
    fun setSelectedAnalyticsMetricsTypes(types: List<MetricType>)
}
