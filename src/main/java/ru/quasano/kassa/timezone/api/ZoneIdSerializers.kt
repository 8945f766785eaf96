/*
 * Jackson converters that write a threeten ZoneId as its id string and read it back with
 * ZoneId.of.
 */
package ru.quasano.kassa.timezone.api

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import org.threeten.bp.ZoneId

/** A zone travels as its region id, e.g. "Europe/Moscow". */
class ZoneIdSerializer : JsonSerializer<ZoneId>() {
    override fun serialize(value: ZoneId, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.id)
    }
}

class ZoneIdDeserializer : JsonDeserializer<ZoneId>() {
    /**
     * A string that is not a known or well-formed zone id makes ZoneId.of throw, which fails the
     * whole parse.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ZoneId = ZoneId.of(p.valueAsString)
}
