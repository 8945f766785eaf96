/*
 * Jackson-mapped request body carrying only a zone id under key timeZoneId.
 */
package ru.quasano.kassa.timezone.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZoneId

data class UserSettingsSetTimeZoneRequest(
    @JsonProperty("timeZoneId") val timeZoneId: ZoneId,
)
