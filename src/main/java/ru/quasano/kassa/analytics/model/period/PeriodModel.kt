/*
 * Pairs an IntervalModel with a PeriodType tag for that interval.
 */
package ru.quasano.kassa.analytics.model.period

data class PeriodModel(
    val interval: IntervalModel,
    val type: PeriodType
)
