/*
 * Base of every event, serialized with the action and correlationId keys; its JsonAdapter
 * annotation hands Event to EventDeserializer, which decides how incoming JSON becomes an Event.
 */
package ru.quasano.kassa.chat.model.event

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.jsonadapter.EventDeserializer

@JsonAdapter(EventDeserializer::class)
abstract class Event(
    @SerializedName("action") open val action: Action,
    @SerializedName("correlationId")
    open val correlationId: String? = null
)
