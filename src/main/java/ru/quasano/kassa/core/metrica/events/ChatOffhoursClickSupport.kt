/*
 * Singleton marker Param, set by ChatOffhours only when its support-click flag is true.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

object ChatOffhoursClickSupport : Param() {

    override val name: String = "chatOffhoursClickSupport"
}
