/*
 * Implements the message mapper by copying fields between ChatMessage and a database row group
 * made of the message, a local attachment and a remote attachment. Saving builds the message row
 * and a local attachment row from the image path and state. It builds a remote attachment row only
 * when the message has an attachment. Reading goes back through toAttachment, which rebuilds the
 * Attachment and Optional pair from the remote row, and both reading methods start from a single
 * LocalChatMessageWithAttachmentEntity.
 */
package ru.quasano.kassa.chat.mapper

import java.io.File

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.db.entity.AttachmentState
import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.db.entity.LocalAttachmentWithRemoteEntity
import ru.quasano.kassa.chat.db.entity.LocalChatMessageEntity
import ru.quasano.kassa.chat.db.entity.LocalChatMessageWithAttachmentEntity
import ru.quasano.kassa.chat.db.entity.RemoteAttachmentEntity
import ru.quasano.kassa.chat.model.Attachment
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.Optional
import ru.quasano.kassa.chat.model.UserChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal class ChatMessageEntityMapperImpl : ChatMessageEntityMapper {

    override fun toLocalChatMessageWithAttachmentEntity(
        message: ChatMessage,
        accountId: String
    ): LocalChatMessageWithAttachmentEntity {
        val attachment = getLocalAttachmentWithRemoteEntity(message)

        // A missing timestamp becomes the current time and missing text becomes an empty string,
        // so the stored row never holds null for either.
        val localChatMessageEntity = LocalChatMessageEntity(
            id = message.correlationId,
            accountId = accountId,
            timestamp = message.timestamp ?: OffsetDateTime.now(),
            text = message.text.orEmpty(),
            state = message.messageState
        )
        return LocalChatMessageWithAttachmentEntity(
            chatMessage = localChatMessageEntity,
            localAttachment = attachment?.localAttachment,
            remoteAttachment = attachment?.remoteAttachment
        )
    }

    /**
     * When there is no local attachment row, the image path stays null and the attachment state
     * falls back to UNKNOWN.
     */
    override fun toChatMessage(messageEntity: LocalChatMessageWithAttachmentEntity): ChatMessage =
        UserChatMessage(
            correlationId = messageEntity.chatMessage.id,
            text = messageEntity.chatMessage.text,
            attachment = toAttachment(messageEntity.remoteAttachment),
            localImagePath = messageEntity.localAttachment?.path,
            timestamp = messageEntity.chatMessage.timestamp,
            messageState = messageEntity.chatMessage.state,
            attachmentState = messageEntity.localAttachment?.state ?: AttachmentState.UNKNOWN
        )

    /**
     * Yields Image only when the local row has both a state and a path; otherwise it yields Text,
     * and any remote attachment is dropped.
     */
    override fun toLocalUserChatMessage(messageEntity: LocalChatMessageWithAttachmentEntity) =
        if (messageEntity.localAttachment?.state != null && messageEntity.localAttachment.path != null) {
            LocalUserChatMessage.Image(
                correlationId = messageEntity.chatMessage.id,
                text = messageEntity.chatMessage.text,
                imagePath = messageEntity.localAttachment.path,
                attachment = toAttachment(messageEntity.remoteAttachment)
            )
        } else {
            LocalUserChatMessage.Text(
                correlationId = messageEntity.chatMessage.id,
                text = messageEntity.chatMessage.text
            )
        }

    private fun getLocalAttachmentWithRemoteEntity(
        message: ChatMessage
    ): LocalAttachmentWithRemoteEntity? {
        val remoteAttachmentEntity = getRemoteAttachmentEntity(message)
        val localAttachmentEntity = getLocalAttachmentEntity(message)
        // getLocalAttachmentEntity always returns a row, even with a null path, so the pair is
        // built for every message; remoteAttachment is null when the message has no attachment.
        return localAttachmentEntity?.let {
            LocalAttachmentWithRemoteEntity(
                localAttachment = it,
                remoteAttachment = remoteAttachmentEntity
            )
        }
    }

    private fun getRemoteAttachmentEntity(message: ChatMessage): RemoteAttachmentEntity? =
        message.attachment?.let { attachment ->
            RemoteAttachmentEntity(
                messageId = message.correlationId,
                result = attachment.result,
                name = attachment.optional.name,
                type = attachment.optional.type,
                size = attachment.optional.size
            )
        }

    /**
     * The name is the last path segment, so /files/chat/photo.jpg gives photo.jpg; a null path
     * leaves both path and name null.
     */
    private fun getLocalAttachmentEntity(message: ChatMessage): LocalAttachmentEntity? =
        LocalAttachmentEntity(
            messageId = message.correlationId,
            path = message.localImagePath,
            name = message.localImagePath?.let { File(it).name },
            state = message.attachmentState
        )

    /**
     * Reverses getRemoteAttachmentEntity by nesting name, type and size back into Optional; a null
     * row gives a null attachment.
     */
    private fun toAttachment(remoteAttachment: RemoteAttachmentEntity?) =
        if (remoteAttachment != null) {
            Attachment(
                result = remoteAttachment.result,
                optional = Optional(
                    name = remoteAttachment.name,
                    type = remoteAttachment.type,
                    size = remoteAttachment.size
                )
            )
        } else {
            null
        }
}
