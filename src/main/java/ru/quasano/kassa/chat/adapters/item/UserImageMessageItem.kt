/*
 * Binds an image the user sent and switches its view between three states taken from the message:
 * sent, sending and failed. Each state picks an image path and which of the date, sending
 * progress, cancel button and error marker are visible. The cancel callback is stored separately
 * and is only read when the cancel button is clicked.
 */
package ru.quasano.kassa.chat.adapters.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.util.getFilePath
import ru.quasano.kassa.chat.util.getLocalFilePath
import ru.evtatia.sdk.gui.utils.extensions.setVisible

internal class UserImageMessageItem(private val chatMessage: ChatMessage) : ImageMessageItem(chatMessage) {

    private var onCancelClick: ((ChatMessage) -> Unit)? = null

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        val viewHolder = holder as ViewHolder
        // Any state other than SUCCESS or PROGRESS falls into the error branch.
        when (chatMessage.messageState) {
            ChatMessage.State.SUCCESS -> showSuccess(viewHolder)
            ChatMessage.State.PROGRESS -> showProgress(viewHolder)
            else -> showError(viewHolder)
        }

        // The click lambda reads onCancelClick at click time, so a listener set after binding
        // still takes effect; with none set, clicks do nothing.
        viewHolder.cancel.setOnClickListener {
            onCancelClick?.invoke(chatMessage)
        }
    }

    fun setOnCancelClickListener(listener: (ChatMessage) -> Unit) {
        onCancelClick = listener
    }

    private fun showSuccess(viewHolder: ViewHolder) {
        showImage(viewHolder, chatMessage.getFilePath())
        viewHolder.messageDate.setVisible(true)
        viewHolder.progressSending.setVisible(false)
        viewHolder.cancel.setVisible(false)
        viewHolder.error.setVisible(false)
    }

    private fun showProgress(viewHolder: ViewHolder) {
        // While sending, the image comes from the local file path rather than getFilePath.
        showImage(viewHolder, chatMessage.getLocalFilePath())
        viewHolder.messageDate.setVisible(true)
        viewHolder.progressSending.setVisible(true)
        viewHolder.cancel.setVisible(true)
        viewHolder.error.setVisible(false)
    }

    private fun showError(viewHolder: ViewHolder) {
        showImage(viewHolder, chatMessage.getFilePath())
        // Only the error state hides the date.
        viewHolder.messageDate.setVisible(false)
        viewHolder.progressSending.setVisible(false)
        viewHolder.cancel.setVisible(false)
        viewHolder.error.setVisible(true)
    }

    override fun getType(): Int = 7

    internal class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ImageMessageItem.ViewHolder(inflater, parent, R.layout.item_user_image_message) {
        val progressSending: ProgressBar = itemView.findViewById(R.id.progress_sending)
        val cancel: ImageButton = itemView.findViewById(R.id.cancel)
        val error: View = itemView.findViewById(R.id.error)
    }
}
