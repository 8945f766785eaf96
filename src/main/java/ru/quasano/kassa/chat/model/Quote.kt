/*
 * Gson-mapped quoted message with its sending client and its attachments. Both timestamps are
 * parsed by ChatOffsetDateTimeAdapter, which @JsonAdapter attaches to each field, so the Gson
 * instance needs no OffsetDateTime adapter registered globally.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

data class Quote(
    @SerializedName("providerId")
    val providerId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("sentAt")
    @JsonAdapter(ChatOffsetDateTimeAdapter::class)
    val sentAt: OffsetDateTime,
    @SerializedName("client")
    val client: Client,
    @SerializedName("attachments")
    val attachments: List<Attachment>,
    @SerializedName("receivedDate")
    @JsonAdapter(ChatOffsetDateTimeAdapter::class)
    val receivedDate: OffsetDateTime
)
