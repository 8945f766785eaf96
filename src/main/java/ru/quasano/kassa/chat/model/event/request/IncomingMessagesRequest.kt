package ru.quasano.kassa.chat.model.event.request

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.Event

/**
 * Request to Load Chat Messages
 */
internal class IncomingMessagesRequest(
    @SerializedName("data") val data: Data,
    correlationId: String? = null
) : Event(Action.GET_MESSAGES, correlationId) {
    /**
     * A null startMessageId or maxCount leaves the choice of start point and page size to the
     * server.
     */
    internal class Data(
        /**
         * Client Device address in form of `"00/000000000"`
         */
        @SerializedName("deviceAddress") val deviceAddress: String,

        /**
         * Id of starting message after which new messages will be written in update response
         */
        @SerializedName("startMessageId") val startMessageId: String?,

        /**
         * Maximum count of messages in response
         */
        @SerializedName("maxCount") val maxCount: Int?
    )
}
