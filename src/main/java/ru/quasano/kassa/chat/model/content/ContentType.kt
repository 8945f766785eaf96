/*
 * Lists the chat content kinds; Gson writes and reads each annotated constant as the string in its
 * @SerializedName, which here matches the constant name.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

/**
 * Renaming an annotated constant leaves its JSON string unchanged, because Gson reads the
 * annotation rather than the Kotlin name.
 */
enum class ContentType {

    @SerializedName("INIT_CHAT")
    INIT_CHAT,

    @SerializedName("OPERATOR_JOINED")
    OPERATOR_JOINED,

    @SerializedName("OPERATOR_LEFT")
    OPERATOR_LEFT,

    @SerializedName("CLIENT_INFO")
    CLIENT_INFO,

    @SerializedName("TYPING")
    TYPING,

    @SerializedName("CLOSE_THREAD")
    CLOSE_THREAD,

    @SerializedName("REOPEN_THREAD")
    REOPEN_THREAD,

    @SerializedName("SURVEY")
    SURVEY,

    @SerializedName("SURVEY_PASSED")
    SURVEY_PASSED,

    @SerializedName("SURVEY_QUESTION_ANSWER")
    SURVEY_QUESTION_ANSWER,

    @SerializedName("CLIENT_OFFLINE")
    CLIENT_OFFLINE,

    @SerializedName("MESSAGE")
    MESSAGE,

    @SerializedName("SCHEDULE")
    SCHEDULE,

    @SerializedName("REQUEST_CLOSE_THREAD")
    REQUEST_CLOSE_THREAD,

    @SerializedName("OPERATOR_LOOKUP_STARTED")
    OPERATOR_LOOKUP_STARTED,

    @SerializedName("THREAD_CLOSED")
    THREAD_CLOSED,

    UNKNOWN
}
