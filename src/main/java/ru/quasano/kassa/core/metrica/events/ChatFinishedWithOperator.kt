/*
 * Singleton marker Param, set by TotalChatFinished only when its operator flag is true.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

object ChatFinishedWithOperator : Param() {

    override val name: String = "chatFinishedWithOperator"
}
