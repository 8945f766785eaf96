/*
 * Through the fragment, saves any initial-message argument as editor text, then gives the
 * presenter the fragment's state and starts it with the fragment.
 */
package ru.quasano.kassa.chat

import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class ServiceConnectedAction(
    private val fragment: ChatFragment
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        // Skipped when the arguments or the extra are absent.
        fragment.arguments?.getString(ChatActivity.EXTRA_INITIAL_MESSAGE)?.let { initialMessage ->
            fragment.onService(SaveEditorMessageAction(initialMessage))
        }
        service.setState(fragment.state)
        service.start(fragment)
    }
}
