/*
 * Pairs the nested analytics map with its readable form, which toString returns.
 */
package ru.quasano.kassa.core.metrica.events.base

data class EventParams(
    val value: Map<String, Any>,
    val valueAsString: String
) {
    override fun toString(): String {
        return valueAsString
    }
}
