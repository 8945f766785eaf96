/*
 * Gson-mapped reply for the GET_STATUSES action. Its "data" object names a device address and
 * lists Status entries, each pairing an optional message id and status with the time it took
 * effect.
 */
package ru.quasano.kassa.chat.model.event.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.model.MessageStatus
import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.BaseData
import ru.quasano.kassa.chat.model.event.Event

class IncomingStatusesResponse(

    @SerializedName("data")
    val data: Data

) : Event(Action.GET_STATUSES) {

    class Data(

        @SerializedName("deviceAddress")
        val deviceAddress: String,

        @SerializedName("statuses")
        val statuses: List<Status>

    ) : BaseData()

    /**
     * Status does not extend BaseData, unlike Data, and its statusAt text is parsed through
     * ChatOffsetDateTimeAdapter rather than Gson's default handling.
     */
    class Status(

        @SerializedName("messageId")
        val messageId: String?,

        @SerializedName("status")
        val status: MessageStatus?,

        @SerializedName("statusAt")
        @JsonAdapter(ChatOffsetDateTimeAdapter::class)
        val statusAt: OffsetDateTime

    )
}
