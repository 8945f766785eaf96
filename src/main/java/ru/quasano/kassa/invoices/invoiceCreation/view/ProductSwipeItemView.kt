/*
 * Inflates the product row layout straight into this FrameLayout, so the view has no logic of its
 * own and the layout's children hang directly under it.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.quasano.kassa.databinding.ViewProductSwipeItemBinding

/**
 * Product row of the invoice form: the product item over a menu with edit and delete buttons that
 * a swipe uncovers. The adapter finds the parts by their ids.
 */
class ProductSwipeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // attachToParent is true and the returned binding is dropped, so no binding reference is
        // kept.
        ViewProductSwipeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
