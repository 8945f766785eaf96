/*
 * Keeps a chat message and, once given a view, hands it to that view's onCancelSent.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ChatMessage

internal class CancelSentAction(
    private val message: ChatMessage
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onCancelSent(message)
    }
}
