/*
 * Builds the appRating event, computing its params from the RatingReason once, at construction; as
 * a data class its equality rests on reason alone.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class AppRatingEvent(val reason: RatingReason) : Event() {

    override val name: String = "appRating"

    override val params: EventParams = reason.toEventParams()
}
