/*
 * Reports a sent outgoing message to the view by rebuilding it from the stored correlation id,
 * content text, attachment and timestamp.
 */
package ru.quasano.kassa.chat.service

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.model.Attachment
import ru.quasano.kassa.chat.model.content.MessageContent
import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage

internal class OutcomingMessageSentAction(
    private val correlationId: String,
    private val content: MessageContent,
    private val attachment: Attachment?,
    private val timestamp: OffsetDateTime
) : ActionOnView {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onMessageSent(
            ThreadsChatMessage(
                id = null,
                correlationId = correlationId,
                text = content.text,
                attachment = attachment,
                timestamp = timestamp,
                sender = null
            )
        )
    }
}
