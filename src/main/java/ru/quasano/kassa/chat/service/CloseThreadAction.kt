/*
 * Stateless action telling the view to hide the close-thread request.
 */
package ru.quasano.kassa.chat.service

internal object CloseThreadAction : ActionOnView {
    override fun invoke(view: ChatMessageServiceContract.View) {
        view.hideRequestCloseThread()
    }
}
