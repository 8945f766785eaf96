/*
 * Builds the SEND_MESSAGE event, which sends one Content under the data key together with the
 * device address and an importance flag.
 */
package ru.quasano.kassa.chat.model.event.request

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.content.Content
import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.Event

/**
 * Unlike the other requests here, correlationId is a required non-null String passed by name to
 * Event.
 */
internal class OutcomingMessageRequest(
    correlationId: String,
    @SerializedName("data") val data: Data
) : Event(action = Action.SEND_MESSAGE, correlationId = correlationId) {
    /**
     * content is typed as the abstract Content, so any subclass such as TypingContent or
     * SurveyQuestionAnswerContent can be sent.
     */
    internal class Data(
        /**
         * Client Device address in form of `"00/000000000"`
         */
        @SerializedName("deviceAddress") val deviceAddress: String,
        @SerializedName("content") val content: Content,
        @SerializedName("important") val important: Boolean
    )
}
