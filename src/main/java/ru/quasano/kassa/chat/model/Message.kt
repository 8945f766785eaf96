/*
 * Gson model of an incoming message: id, send time parsed by ChatOffsetDateTimeAdapter,
 * notification text, optional content and an importance flag.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.model.content.Content

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class Message(

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("sentAt")
    @JsonAdapter(ChatOffsetDateTimeAdapter::class)
    val sentAt: OffsetDateTime,

    @SerializedName("notification")
    val notification: String,

    @SerializedName("content")
    val content: Content?,

    @SerializedName("important")
    val important: Boolean
)
