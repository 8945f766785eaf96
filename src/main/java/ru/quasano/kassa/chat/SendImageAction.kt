/*
 * Holds an image path and, applied to the message-service presenter, hands that path to the
 * presenter's image-sending handler.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SendImageAction(
    private val imagePath: String
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.handleSendImage(imagePath)
    }
}
