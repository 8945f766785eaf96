/*
 * Jackson-mapped total for one metric type: a required absolute figure and an optional relative
 * one.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TotalValue(
    @JsonProperty("type")
    val type: MetricType,
    @JsonProperty("relativeValue")
    val relativeValue: NumberStat?,
    @JsonProperty("absoluteValue")
    val absoluteValue: NumberStat
)
