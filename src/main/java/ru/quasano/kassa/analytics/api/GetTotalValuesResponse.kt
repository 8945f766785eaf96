/*
 * Wraps the list of total values from the trends endpoint.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty

data class GetTotalValuesResponse(
    @JsonProperty("items") val items: List<TotalValue>
)
