/*
 * Gson model of one history entry, mapping JSON keys to fields and parsing receivedDate through
 * ChatOffsetDateTimeAdapter.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

/**
 * Not every parameter has a default, so Gson fills fields without running this constructor; a
 * missing key leaves the list fields null, and the listOf() defaults do not apply.
 */
data class HistoryMessage(

    @SerializedName("providerId")
    val providerId: String?,

    @SerializedName("threadId")
    val threadId: Int,

    @SerializedName("operator")
    val operator: Operator?,

    @SerializedName("receivedDate")
    @JsonAdapter(ChatOffsetDateTimeAdapter::class)
    val receivedDate: OffsetDateTime,

    @SerializedName("read")
    val read: Boolean?,

    @SerializedName("pinned")
    val pinned: Boolean,

    @SerializedName("text")
    val text: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("attachments")
    val attachments: List<Attachment>? = listOf(),

    @SerializedName("quickReplies")
    val quickReplies: List<QuickReply>? = listOf()
)
