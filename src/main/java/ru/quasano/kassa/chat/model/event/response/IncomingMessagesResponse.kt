/*
 * Gson-mapped reply for the GET_MESSAGES action. Its "data" object wraps the list of Message
 * objects found under the "messages" key.
 */
package ru.quasano.kassa.chat.model.event.response

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Message
import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.BaseData
import ru.quasano.kassa.chat.model.event.Event

class IncomingMessagesResponse(
    @SerializedName("data")
    val data: Data
) : Event(Action.GET_MESSAGES) {

    class Data(
        @SerializedName("messages")
        val messages: List<Message>,
    ) : BaseData()
}
