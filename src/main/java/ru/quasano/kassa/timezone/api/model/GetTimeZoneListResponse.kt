/*
 * Jackson-mapped wrapper carrying a list of time zones under key timeZones.
 */
package ru.quasano.kassa.timezone.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetTimeZoneListResponse(
    @JsonProperty("timeZones") val timeZones: List<TimeZoneInfo>,
)
