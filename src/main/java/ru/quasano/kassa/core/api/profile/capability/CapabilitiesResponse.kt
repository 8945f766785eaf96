/*
 * Wire shape of the capabilities reply: a mixed list of items and its lifecycle id.
 */
package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonProperty

data class CapabilitiesResponse(
    @JsonProperty("items") val items: List<CapabilityItemResponse>,
    @JsonProperty("lifecycleId") val lifecycleId: String
)
