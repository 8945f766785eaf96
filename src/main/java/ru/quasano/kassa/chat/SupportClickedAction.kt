package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

private typealias ChatMessageServicePresenter = ChatMessageServiceContract.Presenter

/**
 * Stateless, so one shared instance serves every support click.
 */
internal object SupportClickedAction : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.onSupportClicked()
    }
}
