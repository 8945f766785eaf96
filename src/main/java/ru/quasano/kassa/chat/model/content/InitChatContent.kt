/*
 * Holds only the shared header fields, with the type fixed to INIT_CHAT.
 */
package ru.quasano.kassa.chat.model.content

class InitChatContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
) : Content(ContentType.INIT_CHAT, clientId, threadId, appMarker)
