package ru.quasano.kassa.chat.util

import java.io.File

import ru.quasano.kassa.chat.db.entity.AttachmentState
import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.provider.ChatUrlProvider

fun ChatMessage.getRemoteFilePath(): String? =
    remoteImageId?.let { "${ChatUrlProvider.provideApiUrl()}/files/${it.substringAfterLast("/")}" }

fun ChatMessage.getLocalFilePath(): String? =
    localImagePath?.let { "file://$it" }

fun ChatMessage.getFilePath(): String? =
    getLocalFilePath() ?: getRemoteFilePath()

fun ChatMessage.hasAttachment(): Boolean = !getFilePath().isNullOrBlank()

/**
 * A blank but non-null path still yields an entity here, while toLocalUserChatMessage treats a
 * blank path as text-only.
 */
fun ChatMessage.toLocalAttach(): LocalAttachmentEntity? =
    localImagePath?.let {
        LocalAttachmentEntity(
            messageId = correlationId,
            path = it,
            name = File(it).name,
            state = AttachmentState.PROGRESS,
        )
    }

fun ChatMessage.toLocalUserChatMessage(): LocalUserChatMessage {
    val imagePath = localImagePath
    return if (imagePath.isNullOrBlank()) {
        LocalUserChatMessage.Text(
            correlationId = correlationId,
            text = text.orEmpty(),
        )
    } else {
        LocalUserChatMessage.Image(
            correlationId = correlationId,
            text = text.orEmpty(),
            imagePath = imagePath,
            attachment = attachment,
        )
    }
}
