/*
 * Holds a consultant and, when applied to a view, passes it as a Consultant to refresh the view's
 * consultant header.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.threads.ThreadsConsultant

private class UpdateConsultantLambda(
    private val consultant: ThreadsConsultant,
) : (ChatMessageServiceContract.View) -> Unit {
    override fun invoke(view: ChatMessageServiceContract.View) = view.updateConsultantHeader(consultant as Consultant)
}
