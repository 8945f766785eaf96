package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.api.adapter.OffsetDateTimeDeserializer
import ru.quasano.kassa.core.api.adapter.OffsetDateTimeSerializer

/**
 * Every field except none is required, so a news item missing any of them fails the whole
 * response.
 */
data class NewsBrief(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("read")
    val read: Boolean,
    @JsonSerialize(using = OffsetDateTimeSerializer::class)
    @JsonDeserialize(using = OffsetDateTimeDeserializer::class)
    @JsonProperty("publishDate")
    val publishDate: OffsetDateTime,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("text")
    val text: String,
    @JsonProperty("type")
    val type: Type,
    @JsonProperty("priority")
    val priority: Priority
)
