/*
 * Wraps the stored text in a ScheduleChatMessage when invoked and passes it to the view to show.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.ScheduleChatMessage

internal class ShowSupportScheduleAction(
    private val text: String
) : ActionOnView {

    override fun invoke(view: ChatMessageServiceContract.View) {
        view.showSupportSchedule(ScheduleChatMessage(text = text))
    }
}
