/*
 * Turns OffsetDateTime values into localized chat labels, either through fixed patterns or as
 * relative phrases picked by comparing the value against the current time. init builds the
 * locale-dependent formatters from the app configuration and has to run before any call that reads
 * them. The public format(context, dateTime) sends future values to formatAfterNow and past ones
 * to formatBeforeNow, and both fall back to formatDateTime. formatDate gives date-only labels.
 */
package ru.quasano.kassa.chat.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.core.extensions.isBetween
import ru.quasano.kassa.core.extensions.isBetweenMinutes
import ru.quasano.kassa.core.extensions.isSameDay
import ru.quasano.kassa.core.extensions.isSameMonth
import ru.quasano.kassa.core.extensions.isSameYear
import ru.quasano.kassa.core.utils.chat.getQuantityString

internal object DateTimes {

    /**
     * Created when the object loads, so unlike the formatters below it does not use the locale
     * that init reads.
     */
    val LONG_DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    /**
     * These are assigned only in init, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var SHORT_TIME_FORMATTER: DateTimeFormatter
    lateinit var MONTH_YEAR_FORMATTER: DateTimeFormatter
    lateinit var DAY_MONTH_FORMATTER: DateTimeFormatter
    lateinit var DAY_MONTH_YEAR_FORMATTER: DateTimeFormatter
    lateinit var EXPIRY_FORMATTER: DateTimeFormatter
    lateinit var REQUEST_FORMATTER: DateTimeFormatter
    lateinit var WEEK_DAY_DATE_FORMATTER: DateTimeFormatter
    lateinit var DAY_MONTH_DATE_FORMATTER: DateTimeFormatter
    lateinit var MONTH_FORMATTER: DateTimeFormatter

    fun init(context: Context) {
        val locale = ConfigurationCompat.getLocales(context.applicationContext.resources.configuration)[0]
        // Locale.equals compares country too, so en_US is not equal to Locale.ENGLISH and gets
        // "H:mm" (9:05), while bare English gets "HH:mm" (09:05).
        if (locale != Locale.ENGLISH) {
            SHORT_TIME_FORMATTER = DateTimeFormatter.ofPattern("H:mm", locale)
        } else {
            SHORT_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm", locale)
        }
        // "L" is the standalone month form, used where the month is shown without a day.
        MONTH_YEAR_FORMATTER = DateTimeFormatter.ofPattern("LLL yyyy", locale)
        DAY_MONTH_FORMATTER = DateTimeFormatter.ofPattern("dd MMMM", locale)
        DAY_MONTH_YEAR_FORMATTER = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale)
        EXPIRY_FORMATTER = DateTimeFormatter.ofPattern("MM/yy", locale)
        REQUEST_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale)
        WEEK_DAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE, d MMMM", locale)
        DAY_MONTH_DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM", locale)
        MONTH_FORMATTER = DateTimeFormatter.ofPattern("LLLL", locale)
    }

    fun format(dateTime: OffsetDateTime, formatter: DateTimeFormatter): String {
        return formatter.format(dateTime)
    }

    fun format(dateTime: OffsetDateTime, pattern: String): String {
        // A new formatter is built on every call with the JVM default locale, not the
        // configuration locale from init.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        return format(dateTime, formatter)
    }

    @JvmStatic
    fun format(context: Context, dateTime: OffsetDateTime): String {
        val now = OffsetDateTime.now()
        // A value equal to now is not after it, so it takes the past branch.
        return if (dateTime.isAfter(now)) formatAfterNow(context, now, dateTime) else formatBeforeNow(context, now, dateTime)
    }

    fun formatDate(context: Context, dateTime: OffsetDateTime): String {
        val now = OffsetDateTime.now()
        // The yesterday test needs the same month and the previous day number: with now on 1 March
        // and dateTime on 28 February it fails, and the date is shown as day and month.
        return if (dateTime.isSameMonth(now) && now.dayOfMonth == dateTime.dayOfMonth + 1) {
            context.applicationContext.getString(R.string.date_yesterday)
        } else {
            formatDate(context, now, dateTime)
        }
    }

    private fun formatDate(context: Context, now: OffsetDateTime, dt: OffsetDateTime): String {
        return when {
            now.isSameDay(dt) -> context.applicationContext.getString(R.string.date_today)
            now.isSameYear(dt) -> format(dt, DAY_MONTH_FORMATTER)
            else -> format(dt, DAY_MONTH_YEAR_FORMATTER)
        }
    }

    private fun formatAfterNow(context: Context, now: OffsetDateTime, dt: OffsetDateTime): String {
        return when {
            dt.isBetweenMinutes(1, now.minute) -> {
                getMinuteString(context)
            }
            // Like the yesterday test, this only matches within one month, so the 1st of next
            // month seen on the 31st is not labelled tomorrow.
            now.isSameMonth(dt) && now.dayOfMonth == dt.dayOfMonth - 1 -> {
                getString(context, R.string.date_time_tomorrow, formatTime(dt))
            }
            else -> formatDateTime(context, now, dt)
        }
    }

    private fun formatBeforeNow(context: Context, now: OffsetDateTime, dt: OffsetDateTime): String {
        val minutesBefore = now.minusMinutes(1)
        return when {
            // A value at most one minute old gets the same label as a value in the next minute.
            dt.isBetween(minutesBefore, now) -> {
                getMinuteString(context)
            }
            now.isSameMonth(dt) && now.dayOfMonth == dt.dayOfMonth + 1 -> {
                getString(context, R.string.date_time_yesterday, formatTime(dt))
            }
            else -> {
                // Only values within the last hour are counted in minutes, and the count uses the
                // minute fields alone.
                val hoursBefore = now.minusHours(1)
                if (dt.isBetween(hoursBefore, now)) {
                    var minutesDiff = now.minute - dt.minute
                    // dt lies in the previous hour, so the minute count wraps around
                    if (minutesDiff < 0) {
                        // Example: now 10:05 and dt 9:50 give 5 - 50 = -45, then 5 + 60 - 50 = 15
                        // minutes.
                        minutesDiff = now.minute + 60 - dt.minute
                    }
                    if (minutesDiff < 60) {
                        // The count is passed both as the plural quantity and as the format
                        // argument.
                        return getQuantityString(context.applicationContext.resources, R.plurals.date_time_hour, R.string.date_time_hour_no_plural, minutesDiff, minutesDiff)
                    }
                }
                formatDateTime(context, now, dt)
            }
        }
    }

    private fun formatDateTime(context: Context, now: OffsetDateTime, dt: OffsetDateTime): String {
        // A same-day value shows the today string with the short time, and any other value shows
        // the long localized date without a time.
        return if (now.isSameDay(dt)) {
            getString(context, R.string.date_time_today, formatTime(dt))
        } else {
            LONG_DATE_FORMATTER.format(dt)
        }
    }

    private fun formatTime(dateTime: OffsetDateTime): String {
        return SHORT_TIME_FORMATTER.format(dateTime)
    }

    private fun getMinuteString(context: Context): String {
        return getString(context, R.string.date_time_minute)
    }

    private fun getString(context: Context, @StringRes stringResId: Int, vararg formatArgs: Any): String {
        // Strings are resolved through the application context rather than the context passed in.
        return context.applicationContext.getString(stringResId, *formatArgs)
    }
}
