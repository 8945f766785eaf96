/*
 * Defers a message item action until a view is available: it keeps the action, the item index and
 * the local message, then passes all three to applyMessageItemAction when invoked.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.adapters.item.MessageItemAction
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

internal class ApplyMessageItemAction(
    private val action: MessageItemAction,
    private val index: Int,
    private val message: LocalUserChatMessage
) : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.applyMessageItemAction(action, index, message)
    }
}
