/*
 * Wraps the list of time series from the aggregates endpoint.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty

data class GetTimeSeriesResponse(
    @JsonProperty("items") val items: List<TimeSeries>
)
