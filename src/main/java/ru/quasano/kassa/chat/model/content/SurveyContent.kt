/*
 * Shared header typed SURVEY, plus a Survey held in the property survey but serialized under the
 * key content; threadId is required.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Survey

class SurveyContent(
    clientId: String,
    threadId: Int,
    appMarker: String,
    @SerializedName("content")
    val survey: Survey,
) : Content(ContentType.SURVEY, clientId, threadId, appMarker)
