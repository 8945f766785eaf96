/*
 * Turns the stored payments widget model back into Content or Disabled, undoing
 * PaymentWidgetModelSerializer. The outer JSON value is a string whose text is then parsed a
 * second time.
 */
package ru.quasano.kassa.widget.adapter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import ru.quasano.kassa.core.api.adapter.jacksonBaseObjectMapper
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.widget.model.PaymentsWidgetViewModel

internal class PaymentWidgetModelDeserializer : JsonDeserializer<PaymentsWidgetViewModel>() {

    override fun deserialize(
        jsonParser: JsonParser?,
        deserializationContext: DeserializationContext?
    ): PaymentsWidgetViewModel {
        // The model is stored as a JSON string that holds a map of the flag and the payments
        val text = jsonParser?.readValueAsTree<JsonNode>()?.textValue()

        // Parsing into Map<String, Any> gives plain maps and lists, not PaymentListItem objects.
        val mapOfParams = jacksonBaseObjectMapper.readValue(
            text,
            object : TypeReference<Map<String, Any>>() {},
        )

        // A missing or non-boolean flag makes this cast throw.
        val isPaymentsAllowed =
            mapOfParams["ru.quasano.kassa.widget.db.converter.adapter.IS_PAYMENT_STATISTICS_ALLOWED"] as Boolean
        // The payments value is turned back into JSON text so it can be parsed again with the
        // typed List<PaymentListItem> reference. When the flag is false it is never parsed, so the
        // null stored for Disabled is not read.
        val paymentsList =
            jacksonBaseObjectMapper.writeValueAsString(mapOfParams["ru.quasano.kassa.widget.db.converter.adapter.PAYMENTS"])
        return if (isPaymentsAllowed) {
            val payments: List<PaymentListItem> = jacksonBaseObjectMapper.readValue(
                paymentsList,
                object : TypeReference<List<PaymentListItem>>() {},
            )
            PaymentsWidgetViewModel.Content(payments)
        } else {
            PaymentsWidgetViewModel.Disabled
        }
    }
}
