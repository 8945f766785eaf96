/*
 * Room result type that pairs a message row with its local and remote attachment. Each attachment
 * is found by a messageId equal to the message id, and either one is null when no such row exists.
 */
package ru.quasano.kassa.chat.db.entity

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Relation

internal data class LocalChatMessageWithAttachmentEntity(
    @Embedded @NonNull val chatMessage: LocalChatMessageEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "messageId"
    )
    val localAttachment: LocalAttachmentEntity?,

    @Relation(
        parentColumn = "id",
        entityColumn = "messageId"
    )
    val remoteAttachment: RemoteAttachmentEntity?,

)
