/*
 * View command holding a local text message. Invoking it with a view passes that message to
 * messagePreparedToSend.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal class MessagePreparedToSend(
    private val localMessage: LocalUserChatMessage.Text
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.messagePreparedToSend(localMessage)
    }
}
