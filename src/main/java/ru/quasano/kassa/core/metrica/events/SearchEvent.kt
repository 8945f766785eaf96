/*
 * Turns one SearchParam into a search event, computing its EventParams once when the event is
 * created.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class SearchEvent(
    val searchParam: SearchParam
) : Event() {
    override val name = "search"

    override val params: EventParams = searchParam.toEventParams()
}
