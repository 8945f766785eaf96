/*
 * Gson-mapped schedule tied to one channel by channelId and channelType. It carries authorized,
 * active and sendDuringInactive flags and a list of ScheduleInterval entries.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("id")
    val id: Long,
    @SerializedName("channelId")
    val channelId: Long,
    @SerializedName("channelType")
    val channelType: String,
    @SerializedName("authorized")
    val authorized: Boolean,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("intervals")
    val intervals: List<ScheduleInterval>,
    @SerializedName("sendDuringInactive")
    val sendDuringInactive: Boolean
)
