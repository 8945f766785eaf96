package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

/**
 * Событие действий с Платежами
 *
 * @param paymentParam параметры действий с Платежами
 * */
data class PaymentEvent(val paymentParam: PaymentParam) : Event() {
    /**
     * Top-level event name; the nested payment parameter supplies the rest through toEventParams.
     */
    override val name: String = "payments"
    override val params: EventParams = paymentParam.toEventParams()
}
