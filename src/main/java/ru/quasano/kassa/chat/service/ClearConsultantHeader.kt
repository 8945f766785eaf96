/*
 * Stateless shared command that passes null as the consultant to the view's header update.
 */
package ru.quasano.kassa.chat.service

internal object ClearConsultantHeader : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.updateConsultantHeader(null)
    }
}
