/*
 * Chat list item asking whether to close the thread, with positive and negative buttons that call
 * the two lambdas given at construction.
 */
package ru.quasano.kassa.chat.item

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.adapters.item.Item
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder
import ru.evtatia.sdk.gui.widget.button.FlatButtonView

internal class RequestCloseThreadItem(
    private val onPositiveClickListener: () -> Unit,
    private val onNegativeClickListener: () -> Unit
) : Item() {

    /**
     * Type id 11 sits beside ITEM_SURVEY (12) and ITEM_ANSWERED_SURVEY (13); the adapter has to
     * create this ViewHolder for it or the cast in onBindViewHolder fails.
     */
    override fun getType(): Int = 11

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)

        with(holder as ViewHolder) {
            // Listeners are set again on every bind, so a recycled holder calls the lambdas of the
            // item bound last.
            positiveButton.setOnClickListener { onPositiveClickListener() }
            negativeButton.setOnClickListener { onNegativeClickListener() }
        }
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ItemViewHolder(
        inflater, parent, R.layout.item_request_close_thread
    ) {
        val positiveButton: FlatButtonView = itemView.findViewById(R.id.positive)
        val negativeButton: FlatButtonView = itemView.findViewById(R.id.negative)
    }
}
