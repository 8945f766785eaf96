/*
 * Stateless action that only calls onStarted on the given view.
 */
package ru.quasano.kassa.chat.service

internal object ColdStartSocketAction : ActionOnView {
    override fun invoke(view: ChatMessageServiceContract.View) {
        view.onStarted()
    }
}
