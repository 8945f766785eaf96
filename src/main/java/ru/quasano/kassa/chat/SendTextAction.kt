/*
 * Holds a text and, applied to the message-service presenter, passes it to the presenter's
 * text-sending handler.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SendTextAction(
    private val text: String
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.handleSendText(text)
    }
}
