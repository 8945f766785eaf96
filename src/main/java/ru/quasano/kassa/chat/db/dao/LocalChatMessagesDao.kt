/*
 * Saves chat messages together with their optional local and remote attachments, and reads them
 * back. insertOrUpdateMessage splits a combined entity into upserts on the three tables. The
 * queries join the tables back into that combined entity, either for one account or for all
 * accounts. Deletion removes only the message row.
 */
package ru.quasano.kassa.chat.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.db.entity.LocalChatMessageEntity
import ru.quasano.kassa.chat.db.entity.LocalChatMessageWithAttachmentEntity
import ru.quasano.kassa.chat.db.entity.RemoteAttachmentEntity

@Dao
internal abstract class LocalChatMessagesDao {

    /**
     * The message row is written first, then each attachment that is present. A null attachment
     * writes nothing, so an attachment saved earlier under the same messageId is kept.
     */
    fun insertOrUpdateMessage(message: LocalChatMessageWithAttachmentEntity) {
        insertOrUpdateLocalChatMessageEntity(message = message.chatMessage)
        message.localAttachment?.let {
            insertOrUpdateLocalAttachmentEntity(it)
        }
        message.remoteAttachment?.let {
            insertOrUpdateRemoteAttachmentEntity(it)
        }
    }

    /**
     * Filters only by account, not by state, so every stored row for that account is returned. The
     * left joins keep messages that have no attachments.
     */
    @Query("SELECT * FROM local_chat_message LEFT JOIN local_attachments ON local_chat_message.id=local_attachments.messageId LEFT JOIN remote_attachments ON local_chat_message.id=remote_attachments.messageId WHERE accountId =:accountId")
    abstract fun getNotSentMessages(
        accountId: String
    ): List<LocalChatMessageWithAttachmentEntity>

    @Query("SELECT * FROM local_chat_message LEFT JOIN local_attachments ON local_chat_message.id=local_attachments.messageId LEFT JOIN remote_attachments ON local_chat_message.id=remote_attachments.messageId")
    abstract fun getAllNotSentMessages(): List<LocalChatMessageWithAttachmentEntity>

    /**
     * Removes only the message row. Attachment rows keyed by the same messageId are not touched by
     * this query.
     */
    @Query("DELETE FROM local_chat_message WHERE id=:messageId AND accountId=:accountId")
    abstract fun deleteMessage(messageId: String, accountId: String)

    /**
     * With REPLACE, saving a message whose id already exists overwrites the earlier row, for
     * example with a new state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateLocalChatMessageEntity(message: LocalChatMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateLocalAttachmentEntity(localAttachmentEntity: LocalAttachmentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateRemoteAttachmentEntity(remoteAttachmentEntity: RemoteAttachmentEntity)
}
