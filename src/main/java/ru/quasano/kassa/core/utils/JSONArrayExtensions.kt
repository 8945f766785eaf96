/*
 * Maps a JSONArray whose elements are all objects into a list, passing each index to the
 * transform; an empty array yields an empty list.
 */
@file:JvmName("JSONArrayExtensions")

package ru.quasano.kassa.core.utils

import org.json.JSONArray
import org.json.JSONObject

fun <R> JSONArray.mapIndexed(transform: (index: Int, JSONObject) -> R): List<R> {
    val list = ArrayList<R>(this.length())
    for (i in 0 until this.length()) {
        // If an element is not an object, getJSONObject throws JSONException and the whole mapping
        // stops.
        val json = this.getJSONObject(i)
        list.add(transform(i, json))
    }
    return list
}
