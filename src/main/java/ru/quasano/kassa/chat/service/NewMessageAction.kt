/*
 * Same delivery as NewChatMessageAction: the stored message is passed to the view's onNewMessage.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage

internal class NewMessageAction(
    private val textMessage: ThreadsChatMessage
) : ActionOnView {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onNewMessage(textMessage)
    }
}
