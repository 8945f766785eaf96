/*
 * Carries a local image message and, when invoked, hands it to the view as prepared for sending.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal class MessagePreparedAction(
    private val localMessage: LocalUserChatMessage.Image
) : ActionOnView {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.messagePreparedToSend(localMessage)
    }
}
