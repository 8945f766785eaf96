/*
 * Wraps one FiltersParam as an event named filters, with params taken from
 * filtersParam.toEventParams() once at construction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event

data class FiltersEvent(
    val filtersParam: FiltersParam
) : Event() {

    override val name = "filters"

    override val params = filtersParam.toEventParams()
}
