package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The chat client as a message names it.
 */
data class Client(
    @SerializedName("name")
    val name: String
)
