/*
 * Chooses the concrete Content class for a JSON object by its "type" member and lets Gson fill
 * that class from the same object. extractType converts the member to a ContentType through the
 * context, falling back to MESSAGE when the member is absent and to UNKNOWN when conversion
 * throws. deserialize then maps that type to a class, with THREAD_CLOSED built empty and every
 * type without its own branch read as UnknownContent. Serialization hands the value straight back
 * to the context.
 */
package ru.quasano.kassa.chat.jsonadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.quasano.kassa.chat.model.content.ClientInfoContent
import ru.quasano.kassa.chat.model.content.ClientOfflineContent
import ru.quasano.kassa.chat.model.content.CloseThreadContent
import ru.quasano.kassa.chat.model.content.Content
import ru.quasano.kassa.chat.model.content.ContentType
import ru.quasano.kassa.chat.model.content.InitChatContent
import ru.quasano.kassa.chat.model.content.MessageContent
import ru.quasano.kassa.chat.model.content.OperatorJoinedContent
import ru.quasano.kassa.chat.model.content.OperatorLeftContent
import ru.quasano.kassa.chat.model.content.OperatorLookupStartedContent
import ru.quasano.kassa.chat.model.content.ReopenThreadContent
import ru.quasano.kassa.chat.model.content.RequestCloseThreadContent
import ru.quasano.kassa.chat.model.content.ScheduleContent
import ru.quasano.kassa.chat.model.content.SurveyContent
import ru.quasano.kassa.chat.model.content.SurveyPassedContent
import ru.quasano.kassa.chat.model.content.SurveyQuestionAnswerContent
import ru.quasano.kassa.chat.model.content.ThreadClosedContent
import ru.quasano.kassa.chat.model.content.TypingContent
import ru.quasano.kassa.chat.model.content.UnknownContent

/**
 * JSON member whose value selects the Content subclass; it stays in the object, so the chosen
 * class is filled from JSON that still contains it.
 */
private const val MEMBER_TYPE = "type"

internal class ContentJsonAdapter : JsonDeserializer<Content>, JsonSerializer<Content> {

    /**
     * Passes src to the context without a type, so Gson writes it by its runtime class rather than
     * as Content.
     */
    override fun serialize(src: Content, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return context.serialize(src)
    }

    /**
     * Requires a JSON object, because asJsonObject throws for arrays, primitives and JSON null;
     * the full element is then given to the chosen class.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Content {
        val contentObject = json.asJsonObject
        val type = contentObject.extractType(context)
        // Each branch names its target class explicitly; ContentType values without a branch, such
        // as UNKNOWN, fall to the else case and become UnknownContent, so a new content type needs
        // its own branch to get a real class.
        return when (type) {
            ContentType.INIT_CHAT -> context.deserialize(
                json,
                InitChatContent::class.java
            )
            ContentType.CLIENT_INFO -> context.deserialize(
                json,
                ClientInfoContent::class.java
            )
            ContentType.TYPING -> context.deserialize(
                json,
                TypingContent::class.java
            )
            ContentType.CLOSE_THREAD -> context.deserialize(
                json,
                CloseThreadContent::class.java
            )
            ContentType.REOPEN_THREAD -> context.deserialize(
                json,
                ReopenThreadContent::class.java
            )
            ContentType.SURVEY -> context.deserialize(
                json,
                SurveyContent::class.java
            )
            ContentType.SURVEY_PASSED -> context.deserialize(
                json,
                SurveyPassedContent::class.java
            )
            ContentType.SURVEY_QUESTION_ANSWER -> context.deserialize(
                json,
                SurveyQuestionAnswerContent::class.java
            )
            ContentType.CLIENT_OFFLINE -> context.deserialize(
                json,
                ClientOfflineContent::class.java
            )
            ContentType.MESSAGE -> context.deserialize(
                json,
                MessageContent::class.java
            )
            ContentType.OPERATOR_JOINED -> context.deserialize(
                json,
                OperatorJoinedContent::class.java
            )
            ContentType.OPERATOR_LEFT -> context.deserialize(
                json,
                OperatorLeftContent::class.java
            )
            ContentType.SCHEDULE -> context.deserialize(
                json,
                ScheduleContent::class.java
            )
            ContentType.OPERATOR_LOOKUP_STARTED -> context.deserialize(
                json,
                OperatorLookupStartedContent::class.java
            )
            ContentType.REQUEST_CLOSE_THREAD -> context.deserialize(
                json,
                RequestCloseThreadContent::class.java
            )
            // No fields are read for a closed thread: whatever the JSON carries, the result is a
            // fresh ThreadClosedContent.
            ContentType.THREAD_CLOSED -> ThreadClosedContent()
            else -> context.deserialize(
                json,
                UnknownContent::class.java
            )
        }
    }

    /**
     * An object with no type member, such as {}, counts as a message and yields MessageContent,
     * while a present but unconvertible value gives UNKNOWN and so UnknownContent.
     */
    private fun JsonObject.extractType(context: JsonDeserializationContext): ContentType {
        return if (has(MEMBER_TYPE)) {
            try {
                // Any Throwable from converting the value, not only parse errors, is caught and
                // mapped to UNKNOWN instead of failing the whole parse.
                context.deserialize(get(MEMBER_TYPE), ContentType::class.java)
            } catch (e: Throwable) {
                ContentType.UNKNOWN
            }
        } else {
            ContentType.MESSAGE
        }
    }
}
