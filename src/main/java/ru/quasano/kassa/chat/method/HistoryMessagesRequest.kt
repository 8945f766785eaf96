/*
 * Holds the query parameters for fetching chat history: messages before a timestamp formatted by
 * ChatOffsetDateTimeAdapter, an optional count, and a library version with a default.
 */
package ru.quasano.kassa.chat.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

class HistoryMessagesRequest(
    @JsonAdapter(ChatOffsetDateTimeAdapter::class)
    @SerializedName("before")
    val start: OffsetDateTime?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("libVersion")
    val libVersion: String? = "2.45.0"
)
