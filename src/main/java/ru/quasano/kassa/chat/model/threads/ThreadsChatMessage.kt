/*
 * Holds one chat message as a data record whose attachment, messageState and attachmentState are
 * var, so they can be reassigned after creation.
 */
package ru.quasano.kassa.chat.model.threads

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.db.entity.AttachmentState
import ru.quasano.kassa.chat.model.Attachment
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.generateMessageCorrelationId

data class ThreadsChatMessage(
    val id: String?,
    override val correlationId: String = generateMessageCorrelationId(),
    override val text: String,
    override var attachment: Attachment? = null,
    override val localImagePath: String? = null,
    override val timestamp: OffsetDateTime? = null,
    override val sender: Consultant? = null,
    override val quickReplies: List<String> = emptyList(),
    override var messageState: ChatMessage.State = ChatMessage.State.SUCCESS,
    override var attachmentState: AttachmentState = AttachmentState.UNKNOWN,
) : ChatMessage {
    /**
     * This is derived on every read rather than stored, so it follows a reassigned attachment and
     * is null whenever attachment is null.
     */
    override val remoteImageId: String?
        get() = attachment?.result
}
