/*
 * Contract for holding received chat messages together with the current operator-joined content,
 * and for clearing them.
 */
package ru.quasano.kassa.chat.storage

import ru.quasano.kassa.chat.model.Message
import ru.quasano.kassa.chat.model.content.OperatorJoinedContent

interface IncomingStorage {
    var consultant: OperatorJoinedContent?

    fun putMessages(messages: List<Message>)

    fun getMessages(): List<Message>

    fun clear()
}
