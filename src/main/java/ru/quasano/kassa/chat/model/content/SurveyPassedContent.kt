/*
 * Shared header typed SURVEY_PASSED, plus a required integer sendingId under the JSON key of the
 * same name.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

class SurveyPassedContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("sendingId")
    val sendingId: Int
): Content(ContentType.SURVEY_PASSED, clientId, threadId, appMarker)
