package ru.quasano.kassa.chat.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.db.entity.AttachmentState

/**
 * Класс представляет приветственное сообщение в чате.
 *
 * @property correlationId      Идентификатор сообщения.
 * @property text               Текст сообщения.
 * @property attachment              Вложения к сообщению.
 * @property localImagePath     Путь на устройстве к изображению, если изображение не подгружено в backend.
 * @property remoteImageId      Идентификатор загруженного с устройства изображения.
 * @property timestamp          Время отправки сообщения.
 * @property sender             Отправитель сообщения.
 * @property quickReplies       Кнопки быстрых ответов.
 */
data class WelcomeChatMessage(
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
