/*
 * Top-level counterparties payload: the list read from the JSON items key.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonProperty

data class CounterpartiesResponse(
    @JsonProperty("items") val items: List<CounterpartyResponse>,
)
