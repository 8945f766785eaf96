/*
 * Stores an OffsetDateTime as text with toString and reads it back with parse, so the offset
 * survives the round trip.
 */
package ru.quasano.kassa.chat.db.converter

import androidx.room.TypeConverter

import org.threeten.bp.OffsetDateTime

internal class DateTimeTypeConverter {

    @TypeConverter
    fun toString(date: OffsetDateTime): String {
        return date.toString()
    }

    @TypeConverter
    fun toDate(dateString: String): OffsetDateTime {
        return OffsetDateTime.parse(dateString)
    }
}
