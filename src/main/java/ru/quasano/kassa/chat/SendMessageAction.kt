/*
 * Wraps a message item and, applied to the message-service presenter, sends the chat message the
 * item holds rather than the item itself.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.adapters.item.MessageItem
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SendMessageAction(
    private val chatMessageItem: MessageItem
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.sendMessage(chatMessageItem.message)
    }
}
