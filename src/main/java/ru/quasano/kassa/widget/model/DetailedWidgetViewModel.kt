/*
 * Complete widget snapshot for one shop: its id and name, the payments and analytics block states,
 * and the time the data was fetched, mapped to JSON by Jackson.
 */
package ru.quasano.kassa.widget.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

data class DetailedWidgetViewModel(
    @JsonProperty("shopId")
    val shopId: String,
    @JsonProperty("shopName")
    val shopName: String,
    @JsonProperty("lastPayments")
    val lastPayments: PaymentsWidgetViewModel,
    @JsonProperty("analytics")
    val analytics: AnalyticsWidgetViewModel,
    @JsonProperty("fetchDate")
    val fetchDate: OffsetDateTime
)
