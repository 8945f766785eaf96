package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

private typealias ChatMessageServicePresenter = ChatMessageServiceContract.Presenter

/**
 * Asks the presenter to schedule a stop rather than stopping it here.
 */
internal object ScheduleStopAction : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.scheduleStop()
    }
}
