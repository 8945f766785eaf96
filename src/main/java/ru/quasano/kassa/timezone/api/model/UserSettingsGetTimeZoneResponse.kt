/*
 * Jackson-mapped body holding the user's zone id and display name under keys timeZoneId and
 * timeZoneName.
 */
package ru.quasano.kassa.timezone.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZoneId

data class UserSettingsGetTimeZoneResponse(
    @JsonProperty("timeZoneId") val timeZoneId: ZoneId,
    @JsonProperty("timeZoneName") val timeZoneName: String,
)
