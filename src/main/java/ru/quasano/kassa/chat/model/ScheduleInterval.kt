/*
 * Holds one schedule interval, a weekDay with start and end times, that Gson fills through the
 * field-level SerializedName keys.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class ScheduleInterval(
    @field:SerializedName("weekDay") val weekDay: Int,
    @field:SerializedName("startTime") val startTime: Long,
    @field:SerializedName("endTime") val endTime: Long
)
