/*
 * Sealed result of handling a local attachment, so a `when` over it must cover success, failure
 * and cancellation.
 */
package ru.quasano.kassa.chat.model

import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity

sealed class ChatFileServiceResponse {

    /**
     * Abstract, so every outcome names the local attachment it concerns.
     */
    abstract val localAttachment: LocalAttachmentEntity

    data class Success(
        val attach: Attachment,
        override val localAttachment: LocalAttachmentEntity
    ) : ChatFileServiceResponse()

    data class Fail(
        override val localAttachment: LocalAttachmentEntity,
        val throwable: Throwable
    ) : ChatFileServiceResponse()

    data class Cancel(
        override val localAttachment: LocalAttachmentEntity
    ) : ChatFileServiceResponse()

}
