/*
 * Stateless action telling the view to show the close-thread request.
 */
package ru.quasano.kassa.chat.service

internal object ShowRequestCloseThreadAction : ActionOnView {
    override fun invoke(view: ChatMessageServiceContract.View) {
        view.showRequestCloseThread()
    }
}
