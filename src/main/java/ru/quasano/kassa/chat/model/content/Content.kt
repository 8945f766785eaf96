/*
 * Common header of every chat content: a ContentType that each subclass's constructor fixes, plus
 * nullable client, thread and app identifiers.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.jsonadapter.ContentJsonAdapter

/**
 * Gson hands values declared as Content to ContentJsonAdapter instead of using plain reflection.
 */
@JsonAdapter(ContentJsonAdapter::class)
abstract class Content(
    @SerializedName("type")
    val type: ContentType,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("threadId")
    val threadId: Int?,
    @SerializedName("appMarker")
    val appMarker: String?
)
