/*
 * Holds a list of file URIs and, applied to the message-service presenter, asks it to validate
 * them all in one call.
 */
package ru.quasano.kassa.chat

import android.net.Uri
import ru.quasano.kassa.chat.service.ChatMessageServiceContract

import ru.quasano.kassa.chat.service.ChatMessageServiceContract.Presenter as ChatMessageServicePresenter

internal class ValidateFilesUriAction(
    private val uris: List<Uri>
) : (ChatMessageServicePresenter) -> Unit {

    override fun invoke(service: ChatMessageServicePresenter) {
        service.validateFilesUri(uris)
    }
}
