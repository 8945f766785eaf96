/*
 * Room result type that pairs a local attachment row with the remote attachment of the same
 * messageId, or with null when there is none.
 */
package ru.quasano.kassa.chat.db.entity

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Relation

internal data class LocalAttachmentWithRemoteEntity(
    @Embedded @NonNull val localAttachment: LocalAttachmentEntity,
    @Relation(
        parentColumn = "messageId",
        entityColumn = "messageId"
    )
    val remoteAttachment: RemoteAttachmentEntity? = null,
)
