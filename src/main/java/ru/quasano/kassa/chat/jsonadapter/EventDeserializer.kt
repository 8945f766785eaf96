/*
 * Picks the concrete Event class for an incoming JSON object from its "action" member and lets
 * Gson fill that class from the whole object. extractAction converts the member through the
 * context and turns any thrown failure into UNKNOWN, which yields an empty UnknownEvent.
 */
package ru.quasano.kassa.chat.jsonadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.ConnectEvent
import ru.quasano.kassa.chat.model.event.ErrorEvent
import ru.quasano.kassa.chat.model.event.Event
import ru.quasano.kassa.chat.model.event.UnknownEvent
import ru.quasano.kassa.chat.model.event.response.DeviceInfoResponse
import ru.quasano.kassa.chat.model.event.response.IncomingMessagesResponse
import ru.quasano.kassa.chat.model.event.response.IncomingStatusesResponse
import ru.quasano.kassa.chat.model.event.response.OutcomingMessageResponse
import ru.quasano.kassa.chat.model.event.response.OutcomingStatusesResponse

/**
 * Member whose value chooses the Event subclass; it is left in the JSON handed to that subclass.
 */
private const val MEMBER_ACTION = "action"

/**
 * Парсит входяший JSON
 */
internal class EventDeserializer : JsonDeserializer<Event> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event {

        // Requires a JSON object; asJsonObject throws for any other element.
        val eventObject = json.asJsonObject
        val action = eventObject.extractAction(context)
        // The when has no else, so it must cover every Action constant, and adding a constant to
        // Action fails compilation until it gets a branch here; UPDATE_STATUSES maps to
        // OutcomingStatusesResponse and GET_STATUSES to IncomingStatusesResponse.
        return when (action) {
            Action.REGISTER_DEVICE -> context.deserialize(
                json,
                DeviceInfoResponse::class.java
            )
            Action.GET_MESSAGES -> context.deserialize(
                json,
                IncomingMessagesResponse::class.java
            )
            Action.UPDATE_STATUSES -> context.deserialize(
                json,
                OutcomingStatusesResponse::class.java
            )
            Action.SEND_MESSAGE -> context.deserialize(
                json,
                OutcomingMessageResponse::class.java
            )
            Action.GET_STATUSES -> context.deserialize(
                json,
                IncomingStatusesResponse::class.java
            )
            Action.CONNECT -> context.deserialize(
                json,
                ConnectEvent::class.java
            )
            Action.ERROR -> context.deserialize(json, ErrorEvent::class.java)
            // No fields are read for an unrecognised action.
            Action.UNKNOWN -> UnknownEvent()
        }
    }

    /**
     * Unlike content parsing there is no has check, so a missing action member is passed to the
     * context as well, and only a thrown failure becomes UNKNOWN.
     */
    private fun JsonObject.extractAction(context: JsonDeserializationContext): Action {
        return try {
            context.deserialize(get(MEMBER_ACTION), Action::class.java)
        } catch (e: Throwable) {
            Action.UNKNOWN
        }
    }
}
