/*
 * Extension functions that format, parse, compare and bound org.threeten.bp date-times, mostly
 * OffsetDateTime. The shared SimpleDateFormat constants get a java.util.Date built from whole
 * epoch seconds, while the other helpers format with threeten patterns directly. formatDatePicker
 * and parseDateFromPicker use the same localized long pattern, so their strings can be read back.
 */
package ru.quasano.kassa.core.extensions

import android.content.Context
import ru.quasano.kassa.core.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

/**
 * Converts seconds to milliseconds; callers multiply epoch seconds by it, so the sub-second part
 * is lost, e.g. 12.7 s after the epoch becomes 12000 ms.
 */
private const val MILLISECONDS = 1000

val API_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
val CHART_FORMAT = DateTimeFormatter.ofPattern("d MMM")
val CHAT_API_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
/**
 * These formatters take the default locale and time zone when they are created, so the three
 * functions below show the instant in that zone rather than in the value's own offset.
 */
val MONTH_FORMAT: SimpleDateFormat = SimpleDateFormat("LLLL yyyy")
val DAY_MONTH_FORMAT: SimpleDateFormat = SimpleDateFormat("dd LLLL")
val DAY_MONTH_YEAR_FORMAT: SimpleDateFormat = SimpleDateFormat("dd LLLL yyyy")

fun OffsetDateTime.formatAsDateMonth(): CharSequence =
    DAY_MONTH_FORMAT.format(Date(toInstant().epochSecond * MILLISECONDS))

fun OffsetDateTime.formatAsDateMonthYear(): CharSequence =
    DAY_MONTH_YEAR_FORMAT.format(Date(toInstant().epochSecond * MILLISECONDS))

fun OffsetDateTime.formatAsMonthYear(): CharSequence =
    MONTH_FORMAT.format(Date(toInstant().epochSecond * MILLISECONDS))

fun OffsetDateTime.formatAsDateMonthTime(context: Context): CharSequence {
    // Today and yesterday are judged against the current clock in this value's own offset, by year
    // and day-of-year; yesterday needs the same year and a day-of-year one lower.
    val currentDate = LocalDateTime.now(offset)

    return if (year == currentDate.year && dayOfYear == currentDate.dayOfYear) {
        context.getString(
            R.string.core_date_today,
            format(DateTimeFormatter.ofPattern("H:mm"))
        )
    } else if (year == currentDate.year && dayOfYear == currentDate.dayOfYear - 1) {
        context.getString(
            R.string.core_date_yesterday,
            format(DateTimeFormatter.ofPattern("H:mm"))
        )
    } else {
        format(DateTimeFormatter.ofPattern("d MMMM H:mm"))
    }
}

fun OffsetDateTime.formatDateTime(): CharSequence {
    val formatter = DateTimeFormatter.ofPattern("d MMM yyyy H:mm")
    val stringFormat = format(formatter)
    // Removes every period, such as one that an abbreviated month name may end with in some
    // locales.
    return stringFormat.replace(".", "")
}

fun OffsetDateTime.formatDate(): CharSequence {
    val formatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    val stringFormat = format(formatter)
    return stringFormat.replace(".", "")
}

fun OffsetDateTime.getTimeInMillis() = toEpochSecond() * MILLISECONDS

fun OffsetDateTime.formatDatePicker(): String = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    .withLocale(Locale.getDefault())
    .format(this)

fun String.parseDateFromPicker(zone: ZoneId): OffsetDateTime {
    // The offset is the zone's offset at the present moment, not at the parsed date, and the time
    // is set to midnight.
    val offset: ZoneOffset = zone.rules.getOffset(Instant.now())
    val formatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        .withLocale(Locale.getDefault())
    return OffsetDateTime.of(LocalDate.parse(this, formatter), LocalTime.MIN, offset)
}

fun OffsetDateTime.atStartOfDay(): OffsetDateTime = truncatedTo(ChronoUnit.DAYS)

/**
 * Gives the last whole second of the same calendar day in the same offset, with nanoseconds at
 * zero.
 */
fun OffsetDateTime.atEndOfDay(): OffsetDateTime =
    OffsetDateTime.of(
        year, monthValue, dayOfMonth, 23, 59, 59, 0, offset
    )

fun initLocalDateFromMillis(millis: Long): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

fun initLocalDateFromEpochDays(epochDay: Long): LocalDate =
    LocalDate.ofEpochDay(epochDay)

/**
 * Both bounds are exclusive, so a value equal to from or to gives false.
 */
fun OffsetDateTime.isBetween(from: OffsetDateTime, to: OffsetDateTime) =
    from.isBefore(this) && to.isAfter(this)

/**
 * Checks only the minute of the hour, with both ends inclusive; e.g. 10:05 and 14:05 both pass
 * 0..10, and no value passes when from is greater than to.
 */
fun OffsetDateTime.isBetweenMinutes(from: Int, to: Int) =
    minute in from..to

fun OffsetDateTime.isSameYear(dateTime: OffsetDateTime): Boolean =
    offset == dateTime.offset
            && year == dateTime.year

/**
 * Like isSameYear, this needs equal offsets, so the same instant seen at +03:00 and at +00:00 does
 * not count as the same month.
 */
fun OffsetDateTime.isSameMonth(dateTime: OffsetDateTime): Boolean =
    offset == dateTime.offset
            && year == dateTime.year
            && month == dateTime.month

/**
 * First moves this value to the other value's offset, so the calendar day is compared in that
 * offset even when the two offsets differ.
 */
fun OffsetDateTime.isSameDay(secondDateTime: OffsetDateTime): Boolean =
    with(withOffsetSameInstant(secondDateTime.offset)) {
        year == secondDateTime.year
                && month == secondDateTime.month
                && dayOfMonth == secondDateTime.dayOfMonth
    }

fun OffsetDateTime.toLocalDateTimeWithZone(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), zone)

fun LocalDateTime.isSameMonth(dateTime: LocalDateTime): Boolean =
    this.year == dateTime.year
            && this.month == dateTime.month
