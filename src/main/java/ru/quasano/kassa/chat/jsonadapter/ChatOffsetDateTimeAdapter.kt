/*
 * Converts OffsetDateTime values for Gson both ways: reading re-expresses the parsed instant at
 * the device's default zone, while writing moves the value to UTC and formats it with
 * CHAT_API_FORMAT, and the Gson serialize funnels through the one-argument serialize.
 */
package ru.quasano.kassa.chat.jsonadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

import ru.quasano.kassa.core.extensions.CHAT_API_FORMAT

internal class ChatOffsetDateTimeAdapter : JsonDeserializer<OffsetDateTime>,
    JsonSerializer<OffsetDateTime> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): OffsetDateTime {
        // The input offset is dropped but the instant kept, so 10:00+00:00 read on a device in a
        // +03:00 zone becomes 13:00+03:00.
        return OffsetDateTime.ofInstant(
            OffsetDateTime.parse(json.asString).toInstant(),
            ZoneId.systemDefault()
        )
    }

    override fun serialize(
        src: OffsetDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val date = src.withOffsetSameInstant(ZoneOffset.systemDefault().rules.getOffset(src.toInstant()))
            .withOffsetSameInstant(ZoneOffset.UTC)
        return JsonPrimitive(serialize(date))
    }

    fun serialize(src: OffsetDateTime): String {
        // Only the instant matters here: 12:00+03:00 comes out as 09:00 in UTC before formatting.
        val date = src.withOffsetSameInstant(ZoneOffset.systemDefault().rules.getOffset(src.toInstant()))
            .withOffsetSameInstant(ZoneOffset.UTC)
        return date.format(CHAT_API_FORMAT)
    }
}
