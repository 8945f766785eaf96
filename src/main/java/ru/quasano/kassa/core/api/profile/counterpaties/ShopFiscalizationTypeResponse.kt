/*
 * Fiscalization state enum matching the JSON strings Enabled and Disabled, with UNKNOWN as
 * Jackson's default-value fallback for any other string.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ShopFiscalizationTypeResponse {
  @JsonProperty("Enabled")
  ENABLED,

  @JsonProperty("Disabled")
  DISABLED,

  @JsonEnumDefaultValue
  UNKNOWN
}
