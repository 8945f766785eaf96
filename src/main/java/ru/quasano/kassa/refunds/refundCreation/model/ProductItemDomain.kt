/*
 * Describes one product line of a refund, with its amount, VAT, refund sum and payment attributes.
 * The value and validatedRefundSum fields start as null and zero and can be reassigned later.
 * Because this is a data class, changing them also changes its equality and hash code.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import java.math.BigDecimal

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType

data class ProductItemDomain(
    var value: CharSequence? = null,
    val productValueType: ProductViewValueType = ProductViewValueType.QUANTITY,
    var validatedRefundSum: BigDecimal = BigDecimal.ZERO,
    val description: String,
    val quantity: String?,
    val amount: MonetaryAmount,
    val vatCode: Int,
    val vat: String,
    val refundSum: MonetaryAmount,
    val paymentMode: PaymentMode?,
    val paymentSubject: PaymentSubject?
)
