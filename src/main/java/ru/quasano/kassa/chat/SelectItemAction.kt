/*
 * Passes a selected item id to the presenter's item-selection handler.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class SelectItemAction(
    private val itemId: Any?
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        // A null or non-String id makes this cast throw.
        service.selectItemAction(itemId as String)
    }
}
