/*
 * Defines constants for the image connection pool, a memory class lookup, and a plural string
 * lookup that falls back to a plain string.
 */
@file:JvmName("ChatUtilsKt")

package ru.quasano.kassa.core.utils.chat

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources

internal const val KEEP_ALIVE_DURATION: Long = 10
internal const val MAX_IDLE_CONNECTIONS: Int = 4

fun Context.getMemoryClass(): Int {
    // The cast assumes the activity service exists; memoryClass is the per-app heap limit in
    // megabytes.
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
}

/**
 * Falls back to the plain string [stringId] when the plural resource [pluralId] is not found.
 */
fun getQuantityString(
    resources: Resources,
    pluralId: Int,
    stringId: Int,
    quantity: Int,
    vararg formatArgs: Any,
): String {
    return try {
        // The same formatArgs go to the fallback, so the plain string must accept the same
        // arguments. Only NotFoundException triggers the fallback; other errors propagate.
        resources.getQuantityString(pluralId, quantity, *formatArgs)
    } catch (error: Resources.NotFoundException) {
        resources.getString(stringId, *formatArgs)
    }
}
