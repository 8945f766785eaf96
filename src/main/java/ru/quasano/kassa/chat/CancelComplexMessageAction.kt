/*
 * Wraps one chat message in a function object that, when given the message-service presenter, asks
 * it to cancel sending that complex message.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class CancelComplexMessageAction(
    private val chatMessage: ChatMessage
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.cancelSendComplexMessage(chatMessage)
    }
}
