/*
 * Holds one survey that Gson fills from JSON, mapping questions to Question objects and keeping
 * created, status, sendStatus and hideAfter as unparsed strings.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class Survey(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("sendingId") val sendingId: String,
    @field:SerializedName("questions") val questions: List<Question>,
    @field:SerializedName("created") val created: String,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("sendStatus") val sendStatus: String,
    @field:SerializedName("hideAfter") val hideAfter: String
)
