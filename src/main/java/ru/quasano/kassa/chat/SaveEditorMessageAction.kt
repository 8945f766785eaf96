/*
 * Carries an editor text and, applied to the message-service presenter, asks it to save that text
 * as the editor message.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SaveEditorMessageAction(
    private val editorMessage: String
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.saveEditorMessage(editorMessage)
    }
}
