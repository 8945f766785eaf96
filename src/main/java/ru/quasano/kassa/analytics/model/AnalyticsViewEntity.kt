/*
 * Bundles what one analytics item shows: informer, chart state, period label and type, formatted
 * value, and an order for sorting.
 */
package ru.quasano.kassa.analytics.model

import ru.quasano.kassa.analytics.model.period.PeriodType

internal data class AnalyticsViewEntity(
    val informerViewModel: InformerViewModel,
    val chartViewModel: ChartViewModel,
    val selectedPeriod: CharSequence,
    val periodSelection: PeriodType,
    val value: CharSequence,
    val order: Int
)
