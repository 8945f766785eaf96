/*
 * A stateless singleton action that, applied to the message-service presenter, asks it to close
 * the chat thread.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal object CloseThreadAction : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.closeThread()
    }
}
