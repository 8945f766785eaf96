/*
 * Holds only the shared header fields, with the type fixed to OPERATOR_LOOKUP_STARTED.
 */
package ru.quasano.kassa.chat.model.content

class OperatorLookupStartedContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
) : Content(ContentType.OPERATOR_LOOKUP_STARTED, clientId, threadId, appMarker)
