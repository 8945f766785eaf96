/*
 * Holds only the shared header fields, with the type fixed to CLOSE_THREAD.
 */
package ru.quasano.kassa.chat.model.content

class CloseThreadContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
): Content(ContentType.CLOSE_THREAD, clientId, threadId, appMarker)
