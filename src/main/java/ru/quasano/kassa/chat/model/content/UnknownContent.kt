/*
 * Content tagged UNKNOWN; it takes no arguments and carries no thread.
 */
package ru.quasano.kassa.chat.model.content

internal class UnknownContent : Content(ContentType.UNKNOWN, "", null, "")
