/*
 * Gson-mapped quick reply with an integer id, a type and text; imageUrl and url are nullable, so
 * either may be absent.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class QuickReply(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("url")
    val url: String?
)
