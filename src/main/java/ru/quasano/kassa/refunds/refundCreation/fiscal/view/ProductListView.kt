/*
 * Shows the refund total above a list of ProductView rows, one per product, and keeps that total
 * in step with edits. setUpView rebuilds the rows and gives each the shared productListener. When
 * a row reports a change, the listener sums the totals of all rows' products, shows the sum in
 * rubles and tells amountAvailabilityListener whether a refund is possible. getProductsInfo
 * returns the same product objects the rows edit, so they carry the user's current values.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.math.BigDecimal
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.rounding
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.databinding.ViewProductListBinding
import ru.quasano.kassa.refunds.model.getTotalAmount
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.toRefundItemRequest

internal class ProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called on every recalculation with true only when the rounded total is above zero.
     */
    var amountAvailabilityListener: ((Boolean) -> Unit)? = null

    private lateinit var binding: ViewProductListBinding

    private val productListener = object : ProductListener {
        override fun update() {
            // Each product becomes a refund item request, and a null total counts as zero; for
            // example, totals of 150.50 and null add up to 150.50.
            val totalAmountBigDecimal = getProductsInfo().second
                .map { it.toRefundItemRequest().getTotalAmount() }
                .map { it?.value ?: BigDecimal.ZERO }
                .fold(BigDecimal.ZERO) { acc, bigDecimal -> acc + bigDecimal }
            binding.amount.setValue(MonetaryAmount(totalAmountBigDecimal, RUB).formatBold())
            // Availability is decided on the rounded total, the shown total stays unrounded
            amountAvailabilityListener?.invoke(totalAmountBigDecimal.rounding() > BigDecimal.ZERO)
        }
    }

    init {
        binding = ViewProductListBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
    }

    fun setUpView(
        totalAmount: CharSequence,
        products: List<ProductItemDomain>,
        isValueEnabled: Boolean,
        refundType: RefundTypeSelection.Type
    ) {
        binding.amount.setValue(totalAmount)
        // Old rows are removed first so that repeated setup does not duplicate products.
        binding.productList.removeAllViews()
        products.forEach { product ->
            binding.productList.addView(
                ProductView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setUpView(product, refundType, isValueEnabled)
                    // The listener is attached after the row is set up, so its initial text fires
                    // no update, and the passed totalAmount stays on screen until the first edit.
                    listener = productListener
                }
            )
        }
    }

    fun update() {
        productListener.update()
    }

    fun getProductsInfo(): Pair<CharSequence, List<ProductItemDomain>> {
        val products = mutableListOf<ProductItemDomain>()
        for (i in 0 until binding.productList.childCount) {
            // The cast assumes that every child is a ProductView; any other child would throw
            // ClassCastException.
            val item = binding.productList.getChildAt(i) as ProductView
            products.add(item.product)
        }
        // An unset amount comes back as an empty string.
        return (binding.amount.getValue() ?: "") to products
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until binding.productList.childCount) {
            // Each row narrows this further by keeping its value field disabled when editing is
            // not allowed for that row.
            binding.productList.getChildAt(i).isEnabled = enabled
        }
    }
}
