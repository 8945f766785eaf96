/*
 * Wraps a SearchAction under the name action; it is the only variant.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class SearchParam : Param() {

    class Action(override val param: SearchAction) : SearchParam() {
        override val name = "action"
    }
}
