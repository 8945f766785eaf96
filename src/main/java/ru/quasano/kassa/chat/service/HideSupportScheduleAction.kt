/*
 * Stateless action telling the view to hide the support schedule.
 */
package ru.quasano.kassa.chat.service

internal object HideSupportScheduleAction : ActionOnView {
    override fun invoke(view: ChatMessageServiceContract.View) {
        view.hideSupportSchedule()
    }
}
