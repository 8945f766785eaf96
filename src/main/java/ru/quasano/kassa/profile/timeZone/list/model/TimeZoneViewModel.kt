/*
 * Holds one time zone row: its zone id, display title and checked flag.
 */
package ru.quasano.kassa.profile.timeZone.list.model

import org.threeten.bp.ZoneId

data class TimeZoneViewModel(
    val id: ZoneId,
    val title: String,
    val isChecked: Boolean
)
