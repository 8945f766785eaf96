/*
 * Keeps received messages in an in-memory list that only grows until clear, which also resets the
 * consultant to null.
 */
package ru.quasano.kassa.chat.storage

import ru.quasano.kassa.chat.model.Message
import ru.quasano.kassa.chat.model.content.OperatorJoinedContent

class IncomingStorageImpl : IncomingStorage {

    override var consultant: OperatorJoinedContent? = null

    private val storedMessages = mutableListOf<Message>()

    override fun putMessages(messages: List<Message>) {
        storedMessages.addAll(messages)
    }

    override fun getMessages(): List<Message> {
        // Returns a copy, so later puts or clears do not change a list already handed out.
        return storedMessages.toList()
    }

    override fun clear() {
        consultant = null
        storedMessages.clear()
    }
}
