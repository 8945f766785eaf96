/*
 * Formats OkHttp log messages for Logcat under the "OkHttp" tag. A message that starts like a JSON
 * object or array is parsed with the shared Jackson mapper and logged pretty-printed. Any other
 * message is logged unchanged.
 */
package ru.quasano.kassa.utils

import android.util.Log

import com.google.gson.JsonSyntaxException

import okhttp3.logging.HttpLoggingInterceptor

import ru.quasano.kassa.core.api.adapter.jacksonBaseObjectMapper

class BeautifulLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val json = jacksonBaseObjectMapper.readTree(message).toPrettyString()
                Log.d("OkHttp", json)
            } catch (e: JsonSyntaxException) {
                Log.d("OkHttp", message)
            }
        } else {
            Log.d("OkHttp", message)
        }
    }
}
