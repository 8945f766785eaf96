/*
 * Gson-mapped reply for the SEND_MESSAGE action, carrying a message id and a sent time. Unlike its
 * sibling responses, it forwards a correlationId to Event.
 */
package ru.quasano.kassa.chat.model.event.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.BaseData
import ru.quasano.kassa.chat.model.event.Event

/**
 * correlationId is not kept here as a property. It defaults to null and goes only to the Event
 * constructor.
 */
class OutcomingMessageResponse(
    @SerializedName("data")
    val data: Data,
    correlationId: String? = null
) : Event(
    Action.SEND_MESSAGE,
    correlationId
) {

    class Data(
        @SerializedName("messageId")
        val messageId: String?,

        @SerializedName("sentAt")
        @JsonAdapter(ChatOffsetDateTimeAdapter::class)
        val sentAt: OffsetDateTime?
    ) : BaseData()
}
