/*
 * Stateless shared view command that only calls the view's hideRequestCloseThread when invoked.
 */
package ru.quasano.kassa.chat.service

internal object HideRequestCloseThread : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.hideRequestCloseThread()
    }
}
