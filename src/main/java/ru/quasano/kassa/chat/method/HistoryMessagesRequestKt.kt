/*
 * Flattens a history request into a map of string query parameters.
 */
@file:JvmName("HistoryMessagesRequestKt")

package ru.quasano.kassa.chat.method

import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

internal fun HistoryMessagesRequest.toQueryMap(adapter: ChatOffsetDateTimeAdapter): Map<String, String> {
    val map = mutableMapOf<String, String>()

    // Null fields are left out of the map entirely rather than sent as empty values.
    start?.let { map["before"] = adapter.serialize(it) }
    count?.let { map["count"] = it.toString() }
    libVersion?.let { map["libVersion"] = it.toString() }

    return map
}
