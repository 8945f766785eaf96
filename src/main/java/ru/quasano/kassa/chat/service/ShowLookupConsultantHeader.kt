/*
 * Shared view command that passes a newly created LookupConsultant to the view's header update
 * each time it is invoked.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.threads.LookupConsultant

internal object ShowLookupConsultantHeader : (ChatMessageServiceContract.View) -> Unit {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.updateConsultantHeader(LookupConsultant())
    }
}
