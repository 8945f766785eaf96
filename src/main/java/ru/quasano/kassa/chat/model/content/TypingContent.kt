/*
 * Content tagged TYPING, whose constructor requires a non-null thread id.
 */
package ru.quasano.kassa.chat.model.content

internal class TypingContent(clientId: String, threadId: Int, appMarker: String) :
    Content(ContentType.TYPING, clientId, threadId, appMarker)
