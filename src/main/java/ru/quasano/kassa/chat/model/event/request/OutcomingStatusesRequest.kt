/*
 * Builds the UPDATE_STATUSES event, which reports a list of message statuses for one device
 * address; the correlation id defaults to null.
 */
package ru.quasano.kassa.chat.model.event.request

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.MessageStatus
import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.Event

/**
 * Request for updating message statuses
 */
internal class OutcomingStatusesRequest(
    @SerializedName("data") val data: Data,
    correlationId: String? = null
) : Event(Action.UPDATE_STATUSES, correlationId) {
    internal class Data(
        @SerializedName("deviceAddress") val deviceAddress: String,
        @SerializedName("statuses") val statuses: List<Status>
    )

    /**
     * Both fields are nullable, so an entry can be built without a messageId or without a status.
     */
    internal class Status(
        @SerializedName("messageId") val messageId: String?,
        @SerializedName("status") val status: MessageStatus?
    )
}
