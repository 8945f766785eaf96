/*
 * Gate state enum for the exact JSON strings Enabled and Disabled; UNKNOWN is Jackson's
 * default-value fallback for other strings.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class GateStateResponse {
  @JsonProperty("Enabled")
  ENABLED,

  @JsonProperty("Disabled")
  DISABLED,

  @JsonEnumDefaultValue
  UNKNOWN
}
