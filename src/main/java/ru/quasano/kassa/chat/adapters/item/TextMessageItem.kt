/*
 * Base for text chat messages: binding puts the message text into the holder's TextView and turns
 * every pattern Linkify.ALL covers into links that report clicks to the given listener.
 */
package ru.quasano.kassa.chat.adapters.item

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.core.utils.BetterLinkMovementMethod

internal abstract class TextMessageItem(
    chatMessage: ChatMessage,
    private val onLinkClickListener: BetterLinkMovementMethod.OnLinkClickListener? = null
) : MessageItem(chatMessage) {

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        val viewHolder = holder as ViewHolder
        viewHolder.message.text = message.text
        // Linkify runs after the text is set because it works on the view's current text; the
        // listener may be null, which is its default.
        BetterLinkMovementMethod.linkify(Linkify.ALL, viewHolder.message)
            .addOnLinkClickListener(onLinkClickListener)
    }

    internal abstract class ViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutResId: Int) : MessageItem.ViewHolder(inflater, parent, layoutResId) {

        val message: TextView = itemView.findViewById(R.id.message)
    }
}
