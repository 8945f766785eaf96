/*
 * A stateless singleton action that, when run against the message-service presenter, tells it to
 * clear its diff messages.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal object ClearDiffMessagesAction : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.clearDiffMessages()
    }
}
