/*
 * Hands out the messages newest first by timestamp. Each iterator() call sorts a fresh copy, and
 * messages with equal timestamps keep their input order.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.model.ChatMessage

/**
 * Goes through the messages from the newest to the oldest, so that adding each one to the front of
 * the list leaves them in chronological order, oldest on top.
 */
internal class ChronologicalOrderIterable(
    private val messages: List<ChatMessage>
) : Iterable<ChatMessage> {

    override fun iterator(): Iterator<ChatMessage> =
        messages.sortedByDescending { it.timestamp }.iterator()
}
