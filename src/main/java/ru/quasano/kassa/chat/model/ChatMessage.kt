/*
 * Describes a chat message with its sender, text, time, image references and correlation id, plus
 * mutable delivery and attachment states; State converts to and from its ordinal position for
 * storage.
 */
package ru.quasano.kassa.chat.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.db.entity.AttachmentState

interface ChatMessage {

    val sender: Consultant?
    val text: String?
    val timestamp: OffsetDateTime?
    val remoteImageId: String?
    val localImagePath: String?
    val correlationId: String
    val quickReplies: List<String>?
    var messageState: State
    var attachmentState: AttachmentState
    var attachment: Attachment?

    enum class State {

        ERROR,
        CANCEL,
        PROGRESS,
        SUCCESS;

        companion object {

            /**
             * Returns the declaration index, so PROGRESS gives 2 and getStatus(2) gives PROGRESS
             * back.
             */
            fun getPosition(status: State) = values().indexOf(status)

            // Positions outside the known range fall back to ERROR
            fun getStatus(position: Int) =
                if (position >= 0 && position <= (values().lastIndex)) values()[position] else ERROR
        }
    }
}
