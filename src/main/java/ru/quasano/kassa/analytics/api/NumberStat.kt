/*
 * Pairs a single statistic value, kept as text, with its unit.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty

data class NumberStat(
    @JsonProperty("value") val value: String,
    @JsonProperty("unit") val unit: AnalyticsUnit
)
