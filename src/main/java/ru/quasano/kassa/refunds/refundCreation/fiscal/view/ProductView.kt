/*
 * Edits one product of a refund by showing its name, its refundable sum and an input whose meaning
 * depends on the refund type and on whether the product counts by quantity or by amount. setUpView
 * must run before anything else, because the value setter writes into product. For a refund by
 * sum, an AmountTextWatcher stores the entered amount in validatedRefundSum and is given the
 * product's refund sum as its maximum. For other types, an interval filter limits the input and
 * each text change is copied into product.value. In both cases the row then calls listener.update
 * so the enclosing list recomputes its total.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.math.BigDecimal
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.databinding.ViewProductItemBinding
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type.PARTIAL_BY_QUANTITY
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type.PARTIAL_BY_SUM
import ru.quasano.kassa.refunds.refundCreation.model.intervalInputFilter
import ru.quasano.kassa.refunds.refundCreation.model.productValue
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher

internal class ProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so that a later setUpView can detach the old watcher before adding a new one; otherwise
     * both watchers would react to every edit.
     */
    private var textChangeListener: TextWatcher? = null

    private var binding: ViewProductItemBinding

    /**
     * Updating the text, product.value and the cursor together keeps the product equal to what the
     * field shows.
     */
    private var value: CharSequence? = null
        set(newValue) {
            field = newValue
            binding.valueView.setText(field)
            product.value = field
            // Puts the cursor at the end of the text, or at 0 when the value is null.
            binding.valueView.editText.setSelection(field?.length ?: 0)
        }

    private var amount: CharSequence? = null
        set(value) {
            field = value
            binding.amountView.setValue(value)
        }

    private var name: CharSequence? = null
        set(value) {
            field = value
            binding.nameView.title = value
        }

    var isValueEnabled: Boolean = true
        set(value) {
            field = value
            binding.valueView.isEnabled = value
        }

    lateinit var product: ProductItemDomain
    var listener: ProductListener? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The value field stays disabled whenever editing is disallowed for this row, even if the
        // row itself is enabled.
        binding.valueView.isEnabled = enabled && isValueEnabled
        binding.amountView.isEnabled = enabled
    }

    init {
        binding = ViewProductItemBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
        // Text field that shows a decimal number keyboard
        binding.valueView.editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    fun setUpView(
        product: ProductItemDomain,
        refundType: RefundTypeSelection.Type,
        isValueEnabled: Boolean
    ) {
        this.product = product
        // Products with a zero refund sum are never editable; compareTo treats 0.00 as zero, which
        // equals would not.
        this.isValueEnabled = isValueEnabled && product.refundSum.value.compareTo(BigDecimal.ZERO) != 0
        with(binding.valueView) {
            name = product.description
            when (refundType) {
                PARTIAL_BY_QUANTITY,
                PARTIAL_BY_SUM -> {
                    // Partial refunds start from the value already stored on the product, while
                    // other types show the product's full value for its value type.
                    value = product.value
                }
                else -> {
                    value = product.productValue(product.productValueType)
                }
            }
            setLabel(
                when (product.productValueType!!) {
                    ProductViewValueType.QUANTITY -> context.getString(
                        R.string.fiscal_refund_quantity,
                        product.quantity
                    )
                    ProductViewValueType.AMOUNT -> context.getString(
                        R.string.ym_fiscal_refund_amount,
                        product.refundSum.value
                    )
                }
            )
            // A previously validated non-zero sum is put back into the field for amount rows.
            if (product.productValueType == ProductViewValueType.AMOUNT && product.validatedRefundSum != BigDecimal.ZERO) {
                setText(product.validatedRefundSum.toString())
            }
            amount = product.refundSum.formatBold()
            textChangeListener?.let { editText.removeTextChangedListener(it) }
            textChangeListener = if (refundType == PARTIAL_BY_SUM) {
                AmountTextWatcher(
                    editText = editText,
                    onValueUpdated = { amount ->
                        product.validatedRefundSum = amount
                        listener?.update()
                    },
                    currency = RUB,
                    maxSum = product.refundSum.value
                )
            } else {
                // Outside refunds by sum, only the product's interval filter bounds what can be
                // typed.
                editText.filters = arrayOf(product.intervalInputFilter(product.productValueType))
                object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Only real changes are stored and reported, which also keeps the setText
                        // inside the value setter from triggering this again.
                        s?.toString()?.let { newValue ->
                            if (value != newValue) {
                                value = newValue
                                listener?.update()
                            }
                        }
                    }
                }
            }
            // Repeats the keyboard setup from init before the new watcher is attached.
            editText.apply {
                inputType = InputType.TYPE_CLASS_TEXT
                setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                addTextChangedListener(textChangeListener)
            }
        }
    }
}
