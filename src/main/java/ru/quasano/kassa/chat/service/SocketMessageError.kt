/*
 * View command pairing a chat message with error text. Like SendMessageError, it reports both
 * through onMessageSentError.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ChatMessage

internal class SocketMessageError(
    private val message: ChatMessage,
    private val error: String,
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onMessageSentError(message, error)
    }
}
