/*
 * Stores PaymentsWidgetViewModel in the shape PaymentWidgetModelDeserializer expects. A two-entry
 * map is first turned into JSON text, and that text is then emitted as one string value, so the
 * payments are encoded twice.
 */
package ru.quasano.kassa.widget.adapter

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import ru.quasano.kassa.core.api.adapter.jacksonBaseObjectMapper
import ru.quasano.kassa.widget.model.PaymentsWidgetViewModel

internal class PaymentWidgetModelSerializer : JsonSerializer<PaymentsWidgetViewModel>() {

    override fun serialize(
        paymentsViewModel: PaymentsWidgetViewModel?,
        gen: JsonGenerator?,
        serializers: SerializerProvider?
    ) {
        // Any model other than Content, a null one included, is stored with the flag false and
        // null payments, and so reads back as Disabled. Content(list) is stored with true and the
        // list.
        val isPayments = paymentsViewModel is PaymentsWidgetViewModel.Content
        val payments = if (isPayments) (paymentsViewModel as PaymentsWidgetViewModel.Content).lastPayments else null
        // Written as a JSON string that wraps the flag and the payments list
        gen?.writeString(
            jacksonBaseObjectMapper.writeValueAsString(
                mapOf(
                    "ru.quasano.kassa.widget.db.converter.adapter.IS_PAYMENT_STATISTICS_ALLOWED" to isPayments,
                    "ru.quasano.kassa.widget.db.converter.adapter.PAYMENTS" to payments,
                )
            )
        )
    }
}
