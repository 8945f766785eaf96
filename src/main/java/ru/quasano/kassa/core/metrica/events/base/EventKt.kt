/*
 * Turns a linked chain of Param objects into an EventParams that holds both a nested map and an
 * arrow-joined string of the names.
 */
@file:JvmName("EventKt")

package ru.quasano.kassa.core.metrica.events.base

// Walks the param chain, collecting every param into one nested analytics map.
internal fun getParamMap(param: Param, collectedParams: List<Param> = emptyList()): EventParams {
    var currentParam: Param? = param
    var resultList = collectedParams

    while (currentParam != null) {
        // Any collectedParams stay first, and the chain follows in link order.
        resultList = resultList + currentParam
        currentParam = currentParam.param
    }

    val map = getAnalyticsObjectFromList(resultList)
    // For example, the chain sourceType, push is joined as "sourceType -> push".
    val str = resultList.joinToString(" -> ") { it.name }

    return EventParams(map, str)
}

private fun getAnalyticsObjectFromList(list: List<Param>): Map<String, Any> {
    return when (list.size) {
        0 -> throw IllegalArgumentException("List size shouldn't be zero.")
        // One name maps to Unit, and each extra name adds a nesting level, so [sourceType, push]
        // becomes {sourceType=push}.
        1 -> mapOf(list[0].name to Unit)
        2 -> mapOf(list[0].name to list[1].name)
        3 -> mapOf(list[0].name to mapOf(list[1].name to list[2].name))
        4 -> mapOf(list[0].name to mapOf(list[1].name to mapOf(list[2].name to list[3].name)))
        5 -> mapOf(list[0].name to mapOf(list[1].name to mapOf(list[2].name to mapOf(list[3].name to list[4].name))))
        else -> throw IllegalArgumentException("AppMetrica doesn't support nesting of more than 5 parameters.")
    }
}
