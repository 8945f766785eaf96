/*
 * Defines the closed set of analytics entries for the main screen: a dated metric with optional
 * statistics, or a collateral balance.
 */
package ru.quasano.kassa.mainScreen

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.core.model.MonetaryAmount

sealed class AnalyticsMainScreenItem {

    data class MetricAnalyticsMainScreenItem(
        val date: OffsetDateTime,
        val metricType: MetricType,
        val absolute: NumberStat? = null,
        val relative: NumberStat? = null
    ) : AnalyticsMainScreenItem()

    data class CollateralBalanceAnalyticsMainScreenItem(
        val collateralBalanceAmount: MonetaryAmount
    ) : AnalyticsMainScreenItem()

}
