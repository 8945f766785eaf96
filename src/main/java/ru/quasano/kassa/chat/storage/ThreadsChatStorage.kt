/*
 * Contract for chat data kept across sessions: client id, device address, editor draft, new
 * message count, and not-sent messages scoped by account id, where save and remove report a
 * Boolean.
 */
package ru.quasano.kassa.chat.storage

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

interface ThreadsChatStorage {
    var clientId: String?

    fun getChatDeviceAddress(): String

    fun saveChatDeviceAddress(value: String?)

    fun getNotSentMessages(accountId: String): List<LocalUserChatMessage>

    fun saveNotSentMessage(message: ChatMessage, accountId: String): Boolean

    fun removeNotSentMessage(correlationId: String, accountId: String): Boolean

    fun saveEditorMessage(message: String)

    fun getEditorMessage(): String

    fun saveNewMessagesCount(count: Int)

    fun getNewMessagesCount(): Int
}
