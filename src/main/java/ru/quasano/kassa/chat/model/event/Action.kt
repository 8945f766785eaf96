/*
 * Names the action of each event; Gson maps the five annotated constants to camel-case JSON names,
 * while CONNECT, ERROR and UNKNOWN keep their constant names.
 */
package ru.quasano.kassa.chat.model.event

import com.google.gson.annotations.SerializedName

enum class Action {
    @SerializedName("registerDevice")
    REGISTER_DEVICE,

    @SerializedName("getMessages")
    GET_MESSAGES,

    @SerializedName("updateStatuses")
    UPDATE_STATUSES,

    @SerializedName("sendMessage")
    SEND_MESSAGE,

    @SerializedName("getStatuses")
    GET_STATUSES,

    CONNECT,
    ERROR,

    UNKNOWN
}
