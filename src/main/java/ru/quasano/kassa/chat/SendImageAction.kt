package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

private typealias ChatMessageServicePresenter = ChatMessageServiceContract.Presenter

/**
 * Passes only the image path; the presenter does the sending.
 */
internal class SendImageAction(
    private val imagePath: String
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.handleSendImage(imagePath)
    }
}
