/*
 * Holds only the shared header fields, with the type fixed to REOPEN_THREAD.
 */
package ru.quasano.kassa.chat.model.content

class ReopenThreadContent(
    clientId: String,
    threadId: Int?,
    appMarker: String
): Content(ContentType.REOPEN_THREAD, clientId, threadId, appMarker)
