/*
 * Shows invoice products in a RecyclerView, diffing each submitted list against the previous one
 * off the main thread and rebinding only the rows that changed; tapping a row hands its product to
 * the callback given at construction.
 */
package ru.quasano.kassa.invoices.invoice.productList.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.databinding.ViewInvoiceProductBinding
import ru.quasano.kassa.invoices.invoice.productList.model.InvoiceProductViewModel

/**
 * Goods of an invoice: name with quantity times price, and the total with its label.
 */
internal class InvoiceProductListAdapter(
    private val onItemClick: (InvoiceProductViewModel) -> Unit
) : ListAdapter<InvoiceProductViewModel, InvoiceProductListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewInvoiceProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            this.item.title = item.name
            this.item.subTitle = item.amountUnit
            amount.title = item.additionAmountLabel
            amount.setValue(item.totalAmount)
            // The lambda captures the item bound here, so a tap reports this row's product as of
            // its last bind, not a fresh lookup by position.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    class ViewHolder(val binding: ViewInvoiceProductBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<InvoiceProductViewModel>() {
        /**
         * Rows are matched by name text alone, so two products with the same name count as one
         * item; a renamed product is removed and inserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: InvoiceProductViewModel, newItem: InvoiceProductViewModel) =
            oldItem.name.toString() == newItem.name.toString()

        /**
         * Same name but a different total, for example, passes areItemsTheSame and fails equals
         * here, so that row is rebound in place.
         */
        override fun areContentsTheSame(oldItem: InvoiceProductViewModel, newItem: InvoiceProductViewModel) =
            oldItem == newItem
    }
}
