/*
 * Node in a singly linked chain; toEventParams flattens the chain from this node onward.
 */
package ru.quasano.kassa.core.metrica.events.base

abstract class Param {

    abstract val name: String

    open val param: Param? = null

    fun toEventParams(): EventParams {
        return getParamMap(param = this)
    }
}
