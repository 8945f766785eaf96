/*
 * Renders the payment history of a reusable invoice as a list that mixes header, payment, progress
 * and error rows. The class of each item picks a ViewType, whose ordinal is handed to RecyclerView
 * and turned back into the enum when a holder is created. Binding fills the holder that matches
 * the item's class. List changes are diffed off the main thread with diffCallback. A payment row
 * reports its id through onItemClick, and an error row triggers onReloadClick.
 */
package ru.quasano.kassa.invoices.reusableHistory.view

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.arch.view.ListViewHolder
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.ErrorPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.HeaderPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.ProgressPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.view.format
import ru.evtatia.sdk.gui.widgetV2.list.item_link.ItemValueLinkView

internal class ReusableInvoiceHistoryAdapter(
    private val onItemClick: (String) -> Unit,
    private val onReloadClick: () -> Unit
) : ListAdapter<PaymentListItemViewModel, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback).build()) {

    /**
     * This when is used as an expression and has no else branch, so it compiles only while these
     * four classes cover every subtype. A new item class needs a branch here, a ViewType and a
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataPaymentListItemViewModel -> ViewType.DATA.ordinal
            is HeaderPaymentListItemViewModel -> ViewType.HEADER.ordinal
            is ProgressPaymentListItemViewModel -> ViewType.PROGRESS.ordinal
            is ErrorPaymentListItemViewModel -> ViewType.ERROR.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // viewType is the ordinal from getItemViewType. For example, a header item gives 1, and
        // values()[1] is HEADER.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> ListViewHolder.Header(parent.context)
            ViewType.DATA -> ListViewHolder.Data(parent.context)
            ViewType.PROGRESS -> ListViewHolder.Progress(parent.context)
            ViewType.ERROR -> ListViewHolder.Error(parent.context).apply {
                // The reload listener is set once when the holder is created, because it does not
                // depend on which error item is bound.
                itemView.setOnClickListener { onReloadClick.invoke() }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Progress rows have no branch, so nothing is bound to them.
        when {
            item is HeaderPaymentListItemViewModel -> {
                // The cast relies on getItemViewType having picked the matching holder for this
                // item. A mismatch would throw ClassCastException.
                holder as ListViewHolder.Header
                setHeader(holder, item)
            }

            item is DataPaymentListItemViewModel -> {
                holder as ListViewHolder.Data
                setData(holder, item)
            }

            item is ErrorPaymentListItemViewModel -> {
                holder as ListViewHolder.Error
                setError(holder, item)
            }
        }
    }

    /**
     * The ordinals are the view-type integers: DATA 0, HEADER 1, PROGRESS 2, ERROR 3.
     */
    enum class ViewType {
        DATA,
        HEADER,
        PROGRESS,
        ERROR,
    }

    private fun setData(holder: ListViewHolder.Data, data: DataPaymentListItemViewModel) {
        holder.view.apply {
            leftIcon = ContextCompat.getDrawable(context, data.paymentOptionIcon)
            rightBadge = ContextCompat.getDrawable(context, data.paymentStateIcon)
            time = data.date
            title = format(data.paymentStateText, data.receiptStatusMessage)
            subtitle = data.customerNumber
            value = data.amount
            comment = data.comment
            // The listener is set again on every bind, so a recycled view reports the id of the
            // item bound to it now.
            setOnClickListener {
                onItemClick.invoke(data.id)
            }
        }
    }

    private fun setHeader(holder: ListViewHolder.Header, data: HeaderPaymentListItemViewModel) {
        holder.view.setText(data.text)
    }

    private fun setError(holder: ListViewHolder.Error, data: ErrorPaymentListItemViewModel) {
        val view: ItemValueLinkView = holder.view
        view.apply {
            title = data.errorText
            setLink(data.refreshText)
        }
    }
}
