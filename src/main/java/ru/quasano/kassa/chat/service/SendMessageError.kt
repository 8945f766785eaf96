/*
 * View command that carries a chat message and its error text. When invoked, it forwards both to
 * the view's onMessageSentError.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ChatMessage

internal class SendMessageError(
    private val message: ChatMessage,
    private val errorMessage: String
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onMessageSentError(message, errorMessage)
    }
}
