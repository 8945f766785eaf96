/*
 * Converts chat messages to and from their stored database rows.
 */
package ru.quasano.kassa.chat.mapper

import ru.quasano.kassa.chat.db.entity.LocalChatMessageWithAttachmentEntity
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal interface ChatMessageEntityMapper {
    fun toChatMessage(messageEntity: LocalChatMessageWithAttachmentEntity): ChatMessage
    fun toLocalUserChatMessage(messageEntity: LocalChatMessageWithAttachmentEntity): LocalUserChatMessage
    /**
     * The stored row needs an account id, which the caller supplies alongside the message.
     */
    fun toLocalChatMessageWithAttachmentEntity(
        message: ChatMessage,
        accountId: String
    ): LocalChatMessageWithAttachmentEntity
}
