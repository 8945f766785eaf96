/*
 * Delivery states that Gson reads from the JSON strings "delivered" and "read".
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

enum class MessageStatus {

    @SerializedName("delivered")
    DELIVERED,

    @SerializedName("read")
    READ
}
