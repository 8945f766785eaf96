/*
 * Stateless shared command that only triggers the view's onTyping callback.
 */
package ru.quasano.kassa.chat.service

internal object ShowTyping : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onTyping()
    }
}
