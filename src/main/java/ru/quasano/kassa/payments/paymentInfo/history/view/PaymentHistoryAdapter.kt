/*
 * Shows payment history entries as a RecyclerView list of ItemImageDetailLargeView rows and
 * reports the tapped entry to the callback it is given. submitList replaces the whole list and
 * redraws it. For each position, getItemViewType picks a holder type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills the row from the same list.
 */
package ru.quasano.kassa.payments.paymentInfo.history.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryItemViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryRefundViewModel
import ru.evtatia.sdk.gui.widgetV2.list.item_detail_large.ItemImageDetailLargeView

/**
 * View type codes returned by getItemViewType; refund entries get ITEM_SEPARATED and everything
 * else gets ITEM_DEFAULT.
 */
private const val ITEM_DEFAULT = 1
private const val ITEM_SEPARATED = 2

internal class PaymentHistoryAdapter(
    private val onClickListener: (PaymentHistoryItemViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: List<PaymentHistoryItemViewModel> = emptyList()

    fun submitList(list: List<PaymentHistoryItemViewModel>) {
        this.list = list
        // There is no diffing, so every visible row is rebound after each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            ITEM_DEFAULT -> DefaultViewHolder(parent.context)
            ITEM_SEPARATED -> SeparatedViewHolder(parent.context)
            else -> throw IllegalArgumentException("Illegal viewType")
        }
        // The row view is built in code rather than inflated from XML, so it has no layout params
        // until they are set here: full parent width, with height fitting the content.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // This cast holds for both holder types, because each one wraps an
        // ItemImageDetailLargeView.
        val item: ItemImageDetailLargeView = holder.itemView as ItemImageDetailLargeView
        item.setLeftImage(model.leftIcon)
        item.setTitle(model.title)
        item.subTitle = model.subtitle
        item.value = model.value
        // The listener is set again on every bind, so a recycled row reports the model it
        // currently shows rather than an earlier one.
        item.setOnClickListener { onClickListener(model) }
    }

    /**
     * For example, a PaymentHistoryRefundViewModel at a position gives 2 and any other entry gives
     * 1.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is PaymentHistoryRefundViewModel -> ITEM_SEPARATED
        else -> ITEM_DEFAULT
    }

    class DefaultViewHolder(
        context: Context
    ) : RecyclerView.ViewHolder(ItemImageDetailLargeView(context))

    /**
     * Differs from DefaultViewHolder only in implementing WithSeparator.
     */
    class SeparatedViewHolder(
        context: Context
    ) : RecyclerView.ViewHolder(
        ItemImageDetailLargeView(context)
    ), WithSeparator
}
