/*
 * Gson-mapped reply for the REGISTER_DEVICE action, whose "data" object carries a device address
 * that may be missing or null.
 */
package ru.quasano.kassa.chat.model.event.response

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.BaseData
import ru.quasano.kassa.chat.model.event.Event

class DeviceInfoResponse(
    @SerializedName("data")
    val data: Data
) : Event(Action.REGISTER_DEVICE) {

    class Data(
        @SerializedName("deviceAddress")
        val deviceAddress: String?
    ) : BaseData()
}
