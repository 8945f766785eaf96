/*
 * Shows receipt goods in a RecyclerView. submitList replaces the whole backing list and triggers a
 * full rebind. onCreateViewHolder inflates one ViewReceiptBinding per row, and onBindViewHolder
 * hands the item at each position to its holder. The holder copies the item's title, quantity,
 * price and optional icon into the row views.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.databinding.ViewReceiptBinding
import ru.quasano.kassa.payments.paymentReceipt.goods.model.PaymentReceiptViewModel

class PaymentReceiptGoodsListAdapter : RecyclerView.Adapter<PaymentReceiptGoodsListAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList is first called.
     */
    private var list = listOf<PaymentReceiptViewModel>()

    fun submitList(list: List<PaymentReceiptViewModel>) {
        this.list = list
        // Every row is redrawn, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ViewReceiptBinding) :
        RecyclerView.ViewHolder(binding.root),
        WithSeparator {
        fun bind(viewModel: PaymentReceiptViewModel) {
            binding.item.title = viewModel.title
            binding.amount.run {
                title = viewModel.quantity
                value = viewModel.price
            }
            // Passing null when additionalInfo is absent also clears any icon left over from a
            // recycled row.
            binding.item.rightIcon = viewModel.additionalInfo?.additionalInfoIcon
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
