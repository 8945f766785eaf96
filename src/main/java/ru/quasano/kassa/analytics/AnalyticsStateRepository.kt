/*
 * Holds the analytics screen's mutable state: loaded series and informer totals, the chosen
 * metric, the period and whether settings show. Callers write fields directly and call reset to
 * restore starting values.
 */
package ru.quasano.kassa.analytics

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.getDefaultInterval
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

internal class AnalyticsStateRepository(
    timeZoneStorage: TimeZoneStorage
) {

    /**
     * Computed once at construction, so reset returns to the interval for the time zone read at
     * that moment.
     */
    private val defaultInterval = getDefaultInterval(timeZoneStorage.timeZoneId)

    var series: List<TimeSeries> = emptyList()
    var informers: List<TotalValue> = emptyList()
    var selectedType: MetricType? = null
    var interval: IntervalModel = defaultInterval
    var type: PeriodType = PeriodType.WEEK
    var showSettings: Boolean = true

    fun reset() {
        series = emptyList()
        informers = emptyList()
        interval = defaultInterval
        type = PeriodType.WEEK
        showSettings = true
    }
}
