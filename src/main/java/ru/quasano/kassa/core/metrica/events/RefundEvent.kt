/*
 * Packs one RefundParam into a refunds event, converting it to EventParams once when the event is
 * built.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class RefundEvent(
    val refundParam: RefundParam
) : Event() {
    override val name = "refunds"

    override val params: EventParams = refundParam.toEventParams()
}
