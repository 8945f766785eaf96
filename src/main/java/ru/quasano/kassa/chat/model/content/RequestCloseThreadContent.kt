/*
 * Shared header typed REQUEST_CLOSE_THREAD, plus two required Long values, hideAfter and
 * requestTimestamp, kept under JSON keys of the same names.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

class RequestCloseThreadContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("hideAfter")
    val hideAfter: Long,
    @SerializedName("requestTimestamp")
    val requestTimestamp: Long
): Content(ContentType.REQUEST_CLOSE_THREAD, clientId, threadId, appMarker)
