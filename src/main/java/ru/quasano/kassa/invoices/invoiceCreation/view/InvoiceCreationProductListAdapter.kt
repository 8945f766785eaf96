/*
 * Shows the invoice products as swipeable rows. submitList replaces the whole list and redraws
 * every row. onBindViewHolder fills each row and wires the tap, edit and delete buttons to the
 * index-based callbacks the owner supplies. Rows are built in code from ProductSwipeItemView, and
 * the holder exposes the content and swipe-menu containers so a swipe helper can move them.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.R
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeDefaultView
import ru.quasano.kassa.core.view.swipe.SwipeItem
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel

class InvoiceCreationProductListAdapter(
    private val onEditItemListener: (index: Int) -> Unit,
    private val onRemoveItemListener: (index: Int) -> Unit
) : RecyclerView.Adapter<InvoiceCreationProductListAdapter.ViewHolder>() {

    private var list: List<InvoiceCreationProductViewModel> = listOf()

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row is bound
     * again. No item diffing is done.
     */
    fun submitList(list: List<InvoiceCreationProductViewModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.context).also {
            it.itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productModel = list[position]

        (holder.itemView.findViewById<View>(R.id.productItem) as ListItemLargeDefaultView).apply {
            title = productModel.name
            subTitle = productModel.quantity
            value = productModel.amountWithDiscount
            // The undiscounted amount is shown only when its text differs from the discounted one.
            // For example, "100" against "100" gives an empty subvalue.
            subvalue = if (productModel.amountWithDiscount.toString() == productModel.amountWithoutDiscount.toString())
                ""
            else
                productModel.amountWithoutDiscount
            rightIcon = null
            // Each callback captures the position from bind time, which is the row's index in the
            // list last submitted.
            setOnClickListener { onEditItemListener(position) }
        }
        holder.itemView.findViewById<View>(R.id.editButton)
            .setOnClickListener { onEditItemListener(position) }
        holder.itemView.findViewById<View>(R.id.deleteButton)
            .setOnClickListener { onRemoveItemListener(position) }
    }

    /**
     * The row view is built in code, and its layout params are set in onCreateViewHolder to full
     * width and wrap-content height.
     */
    class ViewHolder(context: Context) : RecyclerView.ViewHolder(ProductSwipeItemView(context)),
        WithSeparator, SwipeItem.Presenter {

        override val contentContainer: View
            get() = itemView.findViewById(R.id.contentContainer)

        override val swipeMenuContainer: View
            get() = itemView.findViewById(R.id.swipeMenuContainer)
    }
}
