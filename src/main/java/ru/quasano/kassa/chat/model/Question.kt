/*
 * Gson-mapped question record with its text, a separate display text, integer minValue, maxValue
 * and kpi, and two flags; the Kotlin property int is a Boolean bound to the JSON key "int".
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id")
    val id: String,
    @SerializedName("sendingId")
    val sendingId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("scale")
    val scale: String,
    @SerializedName("simple")
    val simple: Boolean,
    @SerializedName("displayText")
    val displayText: String,
    @SerializedName("minValue")
    val minValue: Int,
    @SerializedName("maxValue")
    val maxValue: Int,
    @SerializedName("kpi")
    val kpi: Int,
    @SerializedName("int")
    val int: Boolean
)
