/*
 * Builds the authorization event, taking its params once at construction from the given
 * AuthorizationParam; data class equality depends only on that param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class AuthEvent(val authorizationParam: AuthorizationParam) : Event() {

    override val name: String = "authorization"

    override val params: EventParams = authorizationParam.toEventParams()
}
