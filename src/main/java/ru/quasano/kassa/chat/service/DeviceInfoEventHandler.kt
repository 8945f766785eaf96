/*
 * Event callback that marks the presenter's chat ready, then either starts the chat or, if already
 * started, requests incoming messages.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.event.Event

internal class DeviceInfoEventHandler(
    private val presenter: ChatMessageServicePresenter
) : (Event) -> Unit {

    override fun invoke(event: Event) {
        presenter.isChatReady = true
        if (presenter.isChatStarted) {
            presenter.sendIncomingMessagesRequest()
        } else {
            presenter.onView { view ->
                view.onStarted()
            }
            // Set after notifying, so later events take the request branch instead.
            presenter.isChatStarted = true
        }
    }
}
