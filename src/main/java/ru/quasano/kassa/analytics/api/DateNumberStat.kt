/*
 * Holds one point of a time series: its timestamp and its value as text.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime

data class DateNumberStat(
    @JsonProperty("date") val date: OffsetDateTime,
    @JsonProperty("value") val value: String
)
