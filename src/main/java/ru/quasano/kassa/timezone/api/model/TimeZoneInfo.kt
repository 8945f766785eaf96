/*
 * Zone id paired with a display name, the shape both repositories return.
 */
package ru.quasano.kassa.timezone.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZoneId

data class TimeZoneInfo(
    @JsonProperty("id") val id: ZoneId,
    @JsonProperty("name") val name: String,
)
