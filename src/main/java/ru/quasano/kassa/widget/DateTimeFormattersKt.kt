/*
 * Formats an offset date-time as 24-hour hours and minutes, such as 14:05, and puts the result
 * into the widget's updated-time string resource.
 */
@file:JvmName("DateTimeFormattersKt")

package ru.quasano.kassa.widget

import android.annotation.SuppressLint
import android.content.Context

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.quasano.kassa.R

@SuppressLint("SimpleDateFormat")
fun OffsetDateTime.formatTime(context: Context) =
    context.getString(
        R.string.proceeds_widget_updated_time,
        DateTimeFormatter.ofPattern("HH:mm").format(this)
    )
