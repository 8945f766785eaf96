/*
 * Converts refundable payment items into ProductItemDomain entries for the refund form, then turns
 * those entries into RefundItemRequest objects. The ProductViewValueType stored on each entry
 * decides which part of the request is filled. In QUANTITY mode the request carries a quantity
 * string and no refund sum. In AMOUNT mode it carries a refund sum and no quantity. The same type
 * sets the input bound, from zero up to the item's quantity or amount, and picks which of the two
 * is shown as the product value.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import java.math.BigDecimal
import ru.quasano.kassa.core.api.model.toAmount
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.utils.IntervalInputFilter
import ru.quasano.kassa.payments.model.toPaymentMode
import ru.quasano.kassa.payments.model.toPaymentSubject
import ru.quasano.kassa.payments.model.RefundableItemDomain
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.model.RefundItemRequest
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType

private const val ZERO = "0"

fun List<RefundableItemDomain>.toProductItemDomainEntities(
    productValueType: ProductViewValueType
): List<ProductItemDomain> = this.map {
    // Each new entry starts with null, the requested value type and BigDecimal.ZERO in its first
    // three positions; the remaining fields are copied from the source item, with money and
    // payment enums converted.
    ProductItemDomain(
        null,
        productValueType,
        BigDecimal.ZERO,
        description = it.description,
        quantity = it.quantity,
        amount = it.amount.toMoneraryAmount(),
        vatCode = it.vatCode,
        vat = it.vat,
        refundSum = it.refundSum.toMoneraryAmount(),
        paymentMode = it.paymentMode?.toPaymentMode(),
        paymentSubject = it.paymentSubject?.toPaymentSubject()
    )
}

fun ProductItemDomain.toRefundItemRequest() = RefundItemRequest(
    description = description,
    quantity = prepareRefundItemQuantity(),
    amount = prepareRefundItemAmount().toAmount(),
    vatCode = vatCode,
    refundSum = prepareRefundItemRefundSum()?.toAmount()
)

fun List<ProductItemDomain>.toRefundItemRequestList() =
    this.map { it.toRefundItemRequest() }

private fun ProductItemDomain.prepareRefundItemQuantity() = when (productValueType) {
    // A null value, or one whose text is empty, becomes "0", so a QUANTITY request always has a
    // quantity string.
    ProductViewValueType.QUANTITY -> value?.toString()?.takeIf { it.isNotEmpty() } ?: ZERO
    ProductViewValueType.AMOUNT -> null
}

private fun ProductItemDomain.prepareRefundItemAmount() = amount

private fun ProductItemDomain.prepareRefundItemRefundSum() = when (productValueType) {
    ProductViewValueType.QUANTITY -> null
    // Keeps the rest of refundSum through copy and replaces only its value with
    // validatedRefundSum.
    ProductViewValueType.AMOUNT -> refundSum.copy(value = validatedRefundSum)
}

internal fun ProductItemDomain.intervalInputFilter(type: ProductViewValueType): IntervalInputFilter =
    IntervalInputFilter(
        min = BigDecimal.ZERO,
        max = when (type) {
            // For example, a quantity of 3 lets the filter accept entries from 0 to 3.
            ProductViewValueType.QUANTITY -> BigDecimal(quantity)
            ProductViewValueType.AMOUNT -> amount.value
        }
    )

fun ProductItemDomain.productValue(type: ProductViewValueType): CharSequence = when (type) {
    ProductViewValueType.QUANTITY -> quantity.toString()
    ProductViewValueType.AMOUNT -> amount.formatBold()
}
