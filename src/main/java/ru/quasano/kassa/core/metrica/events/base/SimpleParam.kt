/*
 * Param built from a given name, optionally linking to a next param.
 */
package ru.quasano.kassa.core.metrica.events.base

data class SimpleParam(
    override val name: String,
    override val param: Param? = null
) : Param()
