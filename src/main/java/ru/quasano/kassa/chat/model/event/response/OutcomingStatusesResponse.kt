/*
 * Gson-mapped reply for the UPDATE_STATUSES action. Its "data" object holds the list of message
 * ids under "messageIds".
 */
package ru.quasano.kassa.chat.model.event.response

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.BaseData
import ru.quasano.kassa.chat.model.event.Event

class OutcomingStatusesResponse(

    @SerializedName("data")
    val data: Data

) : Event(Action.UPDATE_STATUSES) {

    class Data(

        @SerializedName("messageIds")
        val messageIds: List<String>

    ) : BaseData()
}
