/*
 * Holds the analytics data for one selected period: the totals, a time series and a number
 * statistic.
 */
package ru.quasano.kassa.analytics.model

import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.period.PeriodModel

internal data class AnalyticsModel(
    val total: List<TotalValue>,
    val timeSeries: TimeSeries,
    val selectedPeriod: PeriodModel,
    val value: NumberStat?
)
