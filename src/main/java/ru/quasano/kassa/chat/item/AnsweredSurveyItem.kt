/*
 * Shows a finished survey answer in the chat list: the answer text, the rate given, and a string
 * formatted with the maximum value. The item holds the data; onBindViewHolder casts the holder to
 * its own ViewHolder, which fills the binding.
 */
package ru.quasano.kassa.chat.item

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.adapters.item.Item
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder
import ru.quasano.kassa.chat.databinding.ItemAnsweredSurveyBinding

internal class AnsweredSurveyItem(
    private val rate: Int,
    private val maxValue: Int,
    private val displayText: String
) : Item() {

    override fun getType(): Int = ITEM_ANSWERED_SURVEY

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)

        // The cast assumes the adapter created this item's ViewHolder for ITEM_ANSWERED_SURVEY;
        // any other holder type throws ClassCastException.
        with(holder as ViewHolder) {
            val context = itemView.context
            bind(context, this@AnsweredSurveyItem)
        }
    }

    class ViewHolder(
        private val binding: ItemAnsweredSurveyBinding
    ) : ItemViewHolder(binding.root) {

        fun bind(context: Context, item: AnsweredSurveyItem) {
            binding.message.text = item.displayText
            binding.outOf.text = context.getString(R.string.chat_out_of, item.maxValue.toString())
            binding.rate.text = item.rate.toString()
            // Tints the existing container background with the card colour; SRC_ATOP keeps the
            // drawable's shape and alpha.
            binding.container.background.setColorFilter(ContextCompat.getColor(context, R.color.color_card), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
