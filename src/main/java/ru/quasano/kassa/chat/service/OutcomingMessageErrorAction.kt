/*
 * Holds a failed outgoing message with its error text and reports both to the view's send-error
 * callback.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ChatMessage

internal class OutcomingMessageErrorAction(
    private val message: ChatMessage,
    private val errorText: String
) : ActionOnView {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onMessageSentError(message, errorText)
    }
}
