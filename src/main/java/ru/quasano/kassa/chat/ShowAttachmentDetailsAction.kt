/*
 * Holds one chat message and, applied to the message-service presenter, asks it to show that
 * message's attachment details.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class ShowAttachmentDetailsAction(
    private val message: ChatMessage
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.showAttachmentDetails(message)
    }
}
