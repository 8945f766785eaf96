/*
 * Converts PaymentProtocol values to and from Jackson JSON objects that carry a "type"
 * discriminator. The deserializer reads the whole object as a tree and picks a subtype by the text
 * of "type". The serializer builds an org.json object with the same keys and writes it as a raw
 * value. Both sides share PROTOCOL_TYPE, DESCRIPTION and the "invoiceId" key, so type names and
 * field names must match in both classes for a value to round-trip.
 */
package ru.quasano.kassa.payments.adapter

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import org.json.JSONObject

import ru.quasano.kassa.payments.model.ApiV2PaymentProtocol
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.CustomProtocol
import ru.quasano.kassa.payments.model.EmailPaymentProtocol
import ru.quasano.kassa.payments.model.HttpPaymentProtocol
import ru.quasano.kassa.payments.model.PaymentProtocol

private const val PROTOCOL_TYPE = "type"
private const val DESCRIPTION = "description"

internal class PaymentProtocolDeserializer : JsonDeserializer<PaymentProtocol>() {
    override fun deserialize(jsonParser: JsonParser?, ctxt: DeserializationContext?): PaymentProtocol {
        // A null parser leaves root null, so the when below falls through to CustomProtocol.
        val root = jsonParser?.readValueAsTree<JsonNode?>()

        // A missing or unrecognised type also gives CustomProtocol, so unknown protocols never
        // fail to parse.
        return when (root?.get(PROTOCOL_TYPE)?.asText()) {
            "Http" -> HttpPaymentProtocol(root.get("invoiceId").asText())
            "ApiV2" -> ApiV2PaymentProtocol
            "ApiV3" -> {
                // A description is kept only when the key is present and not JSON null. Both
                // {"type":"ApiV3"} and {"type":"ApiV3","description":null} give null.
                val description = if (root.get(DESCRIPTION)?.isNull == false) root[DESCRIPTION].asText() else null
                ApiV3PaymentProtocol(description = description)
            }
            "Email" -> EmailPaymentProtocol(root.get("invoiceId").asText())
            "Custom" -> CustomProtocol
            else -> CustomProtocol
        }
    }
}

internal class PaymentProtocolSerializer : JsonSerializer<PaymentProtocol>() {
    override fun serialize(paymentProtocol: PaymentProtocol?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        val json = JSONObject().apply {
            when (paymentProtocol) {
                is EmailPaymentProtocol -> {
                    put(PROTOCOL_TYPE, "Email")
                    put("invoiceId", paymentProtocol.invoiceId)
                }
                is HttpPaymentProtocol -> {
                    put(PROTOCOL_TYPE, "Http")
                    put("invoiceId", paymentProtocol.invoiceId)
                }
                is ApiV2PaymentProtocol -> {
                    put(PROTOCOL_TYPE, "ApiV2")
                }
                is ApiV3PaymentProtocol -> {
                    put(PROTOCOL_TYPE, "ApiV3")
                    // org.json's put removes the key when the value is null, so a null description
                    // is left out and reads back as null.
                    put(DESCRIPTION, paymentProtocol.description)
                }
                is CustomProtocol -> {
                    put(PROTOCOL_TYPE, "Custom")
                }
                // A null protocol writes an empty object, {}.
                null -> Unit
            }
        }
        // The whole object is emitted as a nested JSON object, written raw into the output.
        gen?.writeRawValue(json.toString())
    }
}
