package ru.quasano.kassa.chat.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.db.entity.AttachmentState

/**
 * Расписание сообщение
 */
data class ScheduleChatMessage(
    override val correlationId: String = generateMessageCorrelationId(),
    override val text: String,
    override var attachment: Attachment? = null,
    override val localImagePath: String? = null,
    override var remoteImageId: String? = null,
    override val timestamp: OffsetDateTime = OffsetDateTime.now(),
    override val sender: Consultant? = DefaultConsultant.getInstance(),
    override val quickReplies: List<String> = emptyList(),
    override var messageState: ChatMessage.State = ChatMessage.State.SUCCESS,
    override var attachmentState: AttachmentState = AttachmentState.UNKNOWN
) : ChatMessage
