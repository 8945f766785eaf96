package ru.quasano.kassa.chat.repository

import ru.quasano.kassa.chat.db.dao.LocalChatMessagesDao
import ru.quasano.kassa.chat.mapper.ChatMessageEntityMapper
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

/**
 * Keeps unsent chat messages through LocalChatMessagesDao, with ChatMessageEntityMapper converting
 * between stored entities and message models; each method makes a single DAO call.
 */
internal class NotSentChatMessagesRepositoryImpl(
    private val chatMessagesDao: LocalChatMessagesDao,
    private val mapper: ChatMessageEntityMapper
) : NotSentChatMessagesRepository {

    override fun getNotSentMessages(accountId: String): List<LocalUserChatMessage> {
        // Gives an empty list when the DAO returns no rows for the account.
        return chatMessagesDao.getNotSentMessages(accountId).map {
            mapper.toLocalUserChatMessage(it)
        }
    }

    override fun saveNotSentMessage(message: ChatMessage, accountId: String) {
        // The account id is written into the entity, so later reads and deletes must pass the same
        // id to find this message.
        val localMessageEntity = mapper.toLocalChatMessageWithAttachmentEntity(message, accountId)
        chatMessagesDao.insertOrUpdateMessage(localMessageEntity)
    }

    override fun removeNotSentMessage(messageId: String, accountId: String) {
        chatMessagesDao.deleteMessage(messageId, accountId)
    }
}
