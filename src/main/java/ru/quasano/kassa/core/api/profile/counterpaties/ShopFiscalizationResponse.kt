/*
 * Wraps a shop's fiscalization state, read from the JSON field state.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonProperty

data class ShopFiscalizationResponse(
  @JsonProperty("state")
  val state: ShopFiscalizationTypeResponse
)
