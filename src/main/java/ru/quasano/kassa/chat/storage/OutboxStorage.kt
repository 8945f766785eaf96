/*
 * Contract for outgoing chat messages waiting to be delivered. It also covers a diff list that
 * callers read and clear, a service view status input, and one count listener that subscribe sets
 * and unsubscribe drops.
 */
package ru.quasano.kassa.chat.storage

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus

interface OutboxStorage {
    fun putMessage(message: ChatMessage)
    fun removeMessage(message: ChatMessage)
    fun getMessages(): List<ChatMessage>
    fun getLocalUserMessages(): List<LocalUserChatMessage>
    fun hasMessages(): Boolean
    fun getDiffMessages(): List<ChatMessage>
    fun getDiffMessagesWithError(): List<ChatMessage>
    fun clearDiffMessages()
    fun updateServiceViewStatus(newStatus: ChatMessageServiceViewStatus)
    fun subscribe(listener: OutboxCountListener)
    fun unsubscribe()
    fun clear()
}
