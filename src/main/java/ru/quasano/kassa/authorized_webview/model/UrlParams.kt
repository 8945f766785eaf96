package ru.quasano.kassa.authorized_webview.model

import android.net.Uri

/**
 * [url] with [params] added as query parameters; the same [url] when there are none.
 */
fun addUrlParamsIfNeeded(url: String, params: Map<String, String>): String {
    if (params.isEmpty()) return url
    val builder = Uri.parse(url).buildUpon()
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}
