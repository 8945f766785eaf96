/*
 * Maps a message to its content. The !! throws NullPointerException when content is null, so every
 * message passed in must have content.
 */
package ru.quasano.kassa.chat.service

import ru.quasano.kassa.chat.model.Message
import ru.quasano.kassa.chat.model.content.Content

internal object MessageContentSelector : (Message) -> Content {

    override fun invoke(message: Message): Content {
        return message.content!!
    }
}
