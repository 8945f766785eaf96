/*
 * Gson-serialized answer to a survey question, tagged SURVEY_QUESTION_ANSWER; client, thread and
 * app marker go to the base Content, while each answer field maps to the JSON key of the same
 * name.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Quote

internal class SurveyQuestionAnswerContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("sendingId") val sendingId: Int,
    @SerializedName("questionId") val questionId: Int,
    @SerializedName("text") val text: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("simple") val simple: Boolean,
    @SerializedName("scale") val scale: Int,
    @SerializedName("quotes") val quotes: List<Quote>
) : Content(ContentType.SURVEY_QUESTION_ANSWER, clientId, threadId, appMarker)
