/*
 * State of the widget's recent-payments block: Content with a payment list, Disabled or NotLoaded.
 * JSON conversion goes entirely through the custom PaymentWidgetModelSerializer and
 * PaymentWidgetModelDeserializer, so those adapters alone define how each state is written and
 * read.
 */
package ru.quasano.kassa.widget.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.widget.adapter.PaymentWidgetModelDeserializer
import ru.quasano.kassa.widget.adapter.PaymentWidgetModelSerializer

@JsonDeserialize(using = PaymentWidgetModelDeserializer::class)
@JsonSerialize(using = PaymentWidgetModelSerializer::class)
sealed class PaymentsWidgetViewModel {
    internal data class Content(
        val lastPayments: List<PaymentListItem>
    ) : PaymentsWidgetViewModel()

    internal object Disabled : PaymentsWidgetViewModel()

    internal object NotLoaded : PaymentsWidgetViewModel()
}
