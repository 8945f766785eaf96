/*
 * Gson-mapped chat operator record; only status and photoUrl are declared nullable, for values the
 * JSON may leave out.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class Operator(
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("gender")
    val gender: String
)
