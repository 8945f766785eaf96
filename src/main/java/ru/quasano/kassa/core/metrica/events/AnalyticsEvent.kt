/*
 * Wraps an AnalyticsParam as the event named analytics, sent every time unless another SendType is
 * passed; params is converted once at construction, and data-class equality compares only
 * analyticsParam and sendType.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams
import ru.quasano.kassa.core.metrica.events.base.SendType

data class AnalyticsEvent(
        val analyticsParam: AnalyticsParam,
        override val sendType: SendType = SendType.EVERY_TIME
) : Event() {
    override val params: EventParams =
            analyticsParam.toEventParams()
    override val name = "analytics"
}
