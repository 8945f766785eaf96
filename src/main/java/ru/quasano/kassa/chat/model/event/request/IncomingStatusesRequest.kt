/*
 * Builds the GET_STATUSES event, always with a null correlation id, whose data lists the ids of
 * the messages whose statuses are requested.
 */
package ru.quasano.kassa.chat.model.event.request

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.Event

/**
 * Requesting statuses of messages
 */
internal class IncomingStatusesRequest(
    @SerializedName("data") val data: Data
) : Event(Action.GET_STATUSES, null) {
    internal class Data(
        @SerializedName("messageIds") val messageIds: List<String>
    )
}
