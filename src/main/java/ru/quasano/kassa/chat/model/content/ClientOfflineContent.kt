/*
 * Holds only the shared header fields, with the type fixed to CLIENT_OFFLINE.
 */
package ru.quasano.kassa.chat.model.content

class ClientOfflineContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
): Content(ContentType.CLIENT_OFFLINE, clientId, threadId, appMarker)
