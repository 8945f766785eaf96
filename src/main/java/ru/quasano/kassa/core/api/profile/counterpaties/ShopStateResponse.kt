/*
 * Shop state enum for the case-sensitive JSON strings Enabled, Frozen, Disabled and Closed;
 * UNKNOWN serves as Jackson's default for other strings.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ShopStateResponse {
  @JsonProperty("Enabled")
  ENABLED,

  @JsonProperty("Frozen")
  FROZEN,

  @JsonProperty("Disabled")
  DISABLED,

  @JsonProperty("Closed")
  CLOSED,

  @JsonEnumDefaultValue
  UNKNOWN
}
