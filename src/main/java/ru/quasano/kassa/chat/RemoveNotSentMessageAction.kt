/*
 * Asks the message-service presenter to remove an unsent message, found by the correlation id of
 * the wrapped item's message.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.adapters.item.MessageItem
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class RemoveNotSentMessageAction(
    private val chatMessageItem: MessageItem
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        // The returned stream is subscribed without handlers, so its result is discarded.
        service.removeNotSentMessage(chatMessageItem.message.correlationId).subscribe()
    }
}
