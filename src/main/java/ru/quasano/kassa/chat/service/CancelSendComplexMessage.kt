/*
 * Cancels a message's attachment upload; only a non-null cancel response marks it CANCEL, removes
 * it from the outbox and notifies the view.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ChatFileServiceResponse
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.util.toLocalAttach

internal suspend fun ChatMessageServicePresenter.cancelSendComplexMessage(chatMessage: ChatMessage) {
    // Messages with no local attachment are left as they are.
    val localAttach = chatMessage.toLocalAttach() ?: return
    val cancel: ChatFileServiceResponse? = fileUploadRepository.cancel(localAttach)
    cancel?.let {
        chatMessage.messageState = ChatMessage.State.CANCEL
        outboxStorage.removeMessage(chatMessage)
        onView { view -> view.onCancelSent(chatMessage) }
    }
}
