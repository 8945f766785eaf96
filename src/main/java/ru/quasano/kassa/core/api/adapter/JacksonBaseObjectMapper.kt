/*
 * Holds the one Jackson setup the app's API uses: Kotlin support, lenient reading of unknown
 * fields and enum values, null fields left out on writing, and OffsetDateTime read and written as
 * ISO-8601 strings with an offset. The shared instance feeds the Retrofit converter and the error
 * body parsing, while each getJacksonBaseObjectMapper call gives a separate mapper, so a module
 * added to it leaves the shared one unchanged.
 */
@file:JvmName("JacksonBaseObjectMapperKt")

package ru.quasano.kassa.core.api.adapter

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A new mapper with the base configuration of the app's API (callers may add modules to it):
 * unknown fields are skipped, an unknown enum value reads as the enum's @JsonEnumDefaultValue.
 */
fun getJacksonBaseObjectMapper(): ObjectMapper = jacksonObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
    .setSerializationInclusion(JsonInclude.Include.NON_NULL)
    .registerModule(
        SimpleModule()
            .addSerializer(OffsetDateTime::class.java, OffsetDateTimeSerializer())
            .addDeserializer(OffsetDateTime::class.java, OffsetDateTimeDeserializer())
    )

/** The shared mapper with the base configuration. */
@get:JvmName("jacksonBaseObjectMapper")
val jacksonBaseObjectMapper: ObjectMapper = getJacksonBaseObjectMapper()

/** ISO-8601 with offset, e.g. "2024-05-01T10:15:30+03:00". */
class OffsetDateTimeSerializer : JsonSerializer<OffsetDateTime>() {
    override fun serialize(value: OffsetDateTime, gen: JsonGenerator, serializers: SerializerProvider) {
        // Writes the value's own offset with no conversion to UTC, so +03:00 stays +03:00.
        gen.writeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}

class OffsetDateTimeDeserializer : JsonDeserializer<OffsetDateTime>() {
    /**
     * Reads only strings with an offset; "2024-05-01T10:15:30" has none and fails to parse.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): OffsetDateTime =
        OffsetDateTime.parse(p.valueAsString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
