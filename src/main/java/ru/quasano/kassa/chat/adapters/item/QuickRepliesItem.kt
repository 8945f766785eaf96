/*
 * Renders a horizontally scrolling row of quick-reply buttons, one per string in replies, each
 * passing its own text to onReplyClick when tapped.
 */
package ru.quasano.kassa.chat.adapters.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import ru.quasano.kassa.chat.R
import ru.evtatia.sdk.gui.widget.button.StrokeTagButtonView

internal class QuickRepliesItem(
    private val replies: List<String>,
    private val onReplyClick: ((String) -> Unit)?
) : Item() {

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        val viewHolder = holder as ViewHolder
        // Holders are recycled, so the old buttons are cleared first; without this, a rebound
        // holder would keep the replies of a previous item.
        viewHolder.repliesContainer.removeAllViews()
        replies.forEach { reply ->
            val view = createReplyView(viewHolder.repliesContainer)
            view.text = reply
            // With a null callback the button still takes clicks but does nothing.
            view.setOnClickListener {
                onReplyClick?.invoke(reply)
            }
            viewHolder.repliesContainer.addView(view)
        }
        // сбросить scrollX
        viewHolder.scrollView.scrollTo(0, 0)
    }

    private fun createReplyView(parent: ViewGroup): StrokeTagButtonView {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the caller adds the view itself; the cast fails if the
        // layout's root is not a StrokeTagButtonView.
        return inflater.inflate(R.layout.item_quick_reply, parent, false) as StrokeTagButtonView
    }

    override fun getType(): Int = 10

    internal class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ItemViewHolder(inflater, parent, R.layout.item_quick_replies) {
        val scrollView: HorizontalScrollView = itemView.findViewById(R.id.quick_replies)
        val repliesContainer: LinearLayout = itemView.findViewById(R.id.quick_replies_container)
    }
}
