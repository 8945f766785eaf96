/*
 * Contract for keeping unsent chat messages per account: list them, save one and delete one by id.
 */
package ru.quasano.kassa.chat.repository

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal interface NotSentChatMessagesRepository {
    fun getNotSentMessages(accountId: String): List<LocalUserChatMessage>
    fun saveNotSentMessage(message: ChatMessage, accountId: String)
    fun removeNotSentMessage(messageId: String, accountId: String)
}
