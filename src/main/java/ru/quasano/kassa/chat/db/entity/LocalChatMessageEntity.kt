/*
 * Row of the local_chat_message table. It holds one message per id and is tagged with its account,
 * so queries and deletes can be limited to one account.
 */
package ru.quasano.kassa.chat.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.model.ChatMessage

@Entity(tableName = "local_chat_message")
internal data class LocalChatMessageEntity(
    @PrimaryKey
    val id: String,
    val accountId: String,
    val timestamp: OffsetDateTime,
    val text: String,
    val state: ChatMessage.State
)
