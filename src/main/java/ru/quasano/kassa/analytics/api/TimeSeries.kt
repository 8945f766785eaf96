/*
 * Describes one metric's series: its metric, bucket size, unit and dated points.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeSeries(
    @JsonProperty("type") val type: MetricType,
    @JsonProperty("interval") val interval: SummarizeInterval,
    @JsonProperty("unit") val unit: AnalyticsUnit,
    @JsonProperty("series") val series: List<DateNumberStat>
)
