/*
 * Binds an image message from the consultant: the parent binding shows the loading spinner, then
 * the image is loaded from the message's remote path, and the spinner hides once loading succeeds.
 */
package ru.quasano.kassa.chat.adapters.item

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.util.getRemoteFilePath

internal class ConsultantImageMessageItem(private val chatMessage: ChatMessage) : ImageMessageItem(chatMessage) {

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        // Throws ClassCastException if the adapter created some other holder for type 2.
        val viewHolder = holder as ConsultantImageMessageItem.ViewHolder
        showImage(viewHolder, chatMessage.getRemoteFilePath())
    }

    override fun getType(): Int = 2

    internal class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ImageMessageItem.ViewHolder(inflater, parent, R.layout.item_consultant_image_message)
}
