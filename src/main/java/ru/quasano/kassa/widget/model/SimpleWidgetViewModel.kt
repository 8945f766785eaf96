/*
 * Holds one shop's id and name, its analytics widget state and the fetch time, mapped to JSON
 * through Jackson property names.
 */
package ru.quasano.kassa.widget.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

data class SimpleWidgetViewModel(
    @JsonProperty("shopId") val shopId: String,
    @JsonProperty("shopName") val shopName: String,
    @JsonProperty("analytics") val analytics: AnalyticsWidgetViewModel,
    @JsonProperty("fetchDate") val fetchDate: OffsetDateTime
)
