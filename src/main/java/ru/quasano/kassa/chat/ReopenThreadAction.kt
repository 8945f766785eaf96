package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

private typealias ChatMessageServicePresenter = ChatMessageServiceContract.Presenter

/**
 * Stateless, so one shared instance is enough.
 */
internal object ReopenThreadAction : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.reopenThread()
    }
}
