/*
 * Renders the main screen's payment rows as DataListItemView views built in code, one per
 * DataPaymentListItemViewModel. It is a ListAdapter, so each submitted list is diffed by the given
 * item callback, MainScreenPaymentsDiffUtil by default. Taps are passed back through the listener
 * along with the bound item.
 */
package ru.quasano.kassa.mainScreen.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.listItem.DataListItemView
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.view.format

class MainScreenPaymentsAdapter(
    diffUtil: DiffUtil.ItemCallback<DataPaymentListItemViewModel> = MainScreenPaymentsDiffUtil(),
    private val listener: OnPaymentSelectedListener
) : ListAdapter<DataPaymentListItemViewModel, MainScreenPaymentsAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.apply {
            leftIcon = ContextCompat.getDrawable(context, item.paymentOptionIcon)
            rightBadge = ContextCompat.getDrawable(context, item.paymentStateIcon)
            time = item.date
            title = format(item.paymentStateText, item.receiptStatusMessage)
            subtitle = item.customerNumber
            value = item.amount
            comment = item.comment

            // Set again on every bind, so a recycled row reports the item it currently shows
            // rather than the one it was first bound to.
            setOnClickListener {
                listener.onPaymentSelected(item)
            }
        }
    }

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(
        DataListItemView(context).also {
            /**
             * Layout params are set by hand because the view is not inflated into a parent; each
             * row spans the list's width and wraps its height.
             */
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    ) {
        val view: DataListItemView = itemView as DataListItemView
    }
}
