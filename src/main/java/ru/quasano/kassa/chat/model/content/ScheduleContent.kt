/*
 * Shared header typed SCHEDULE, plus a Schedule serialized under the key content; unlike most
 * kinds, it requires a non-null threadId.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Schedule

class ScheduleContent(
    clientId: String,
    threadId: Int,
    appMarker: String,
    @SerializedName("content")
    val content: Schedule,
) : Content(ContentType.SCHEDULE, clientId, threadId, appMarker)
