/*
 * Models one invoice line: unit prices before and after discount, a quantity, and optional
 * payment, discount and VAT attributes. When no discounted unit price is given, it is derived from
 * the undiscounted one. Both line totals multiply a unit price by quantity and pass the result
 * through rounding(). Initializers run top to bottom, so each derived value must come after the
 * values it reads.
 */
package ru.quasano.kassa.invoices.model

import java.math.BigDecimal
import java.util.Currency

import ru.quasano.kassa.core.extensions.rounding
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject

data class InvoiceProductModel(
    val name: String,
    val quantity: BigDecimal,
    val amountWithDiscount: MonetaryAmount?,
    val amountWithoutDiscount: MonetaryAmount?,
    val paymentSubject: PaymentSubject?,
    val paymentMode: PaymentMode?,
    val discountType: DiscountType?,
    val discountValue: BigDecimal?,
    val vatCode: VatCode?,
    val currency: Currency
) {

    /**
     * Use this constructor when both amounts are known; currency is taken from
     * amountWithoutDiscount and is not checked against amountWithDiscount.
     */
    constructor(
        name: String,
        quantity: BigDecimal,
        amountWithDiscount: MonetaryAmount,
        amountWithoutDiscount: MonetaryAmount,
        paymentSubject: PaymentSubject? = null,
        paymentMode: PaymentMode? = null,
        discountType: DiscountType? = null,
        discountValue: BigDecimal? = null,
        vatCode: VatCode? = null,
    ) : this(
        name,
        quantity,
        amountWithDiscount,
        amountWithoutDiscount,
        paymentSubject,
        paymentMode,
        discountType,
        discountValue,
        vatCode,
        amountWithoutDiscount.currency
    )

    /**
     * A missing undiscounted amount becomes zero in the line's currency; this must stay above
     * init, which reads it.
     */
    val requireAmountWithoutDiscount: MonetaryAmount =
        amountWithoutDiscount ?: MonetaryAmount(BigDecimal.ZERO, currency)

    val itemAmountWithDiscount: MonetaryAmount

    init {
        // Absolute discount amount per item; a percent discount is taken from the amount without discount
        val discount: BigDecimal = if (discountType == null || discountValue == null) {
            // If either the type or the value is null, there is no discount.
            BigDecimal.ZERO
        } else when (discountType) {
            DiscountType.ABSOLUTE -> discountValue
            // For example, 200 with PERCENT 15 gives 200 * 0.15 = 30, so the derived unit price is
            // 170 before rounding().
            DiscountType.PERCENT -> requireAmountWithoutDiscount.value *
                    (discountValue.divide(BigDecimal("100")))
        }

        // Without an explicit discounted amount it is derived from the amount without discount
        itemAmountWithDiscount = (amountWithDiscount ?: MonetaryAmount(
            requireAmountWithoutDiscount.value.subtract(discount).rounding(),
            currency
        ))
    }

    /**
     * With quantity 2, a unit price of 170 gives 340; a supplied amountWithDiscount is used as it
     * is, and the discount fields are ignored.
     */
    val totalAmountWithDiscount: MonetaryAmount =
        MonetaryAmount((itemAmountWithDiscount.value * quantity).rounding(), currency)

    val totalAmountWithoutDiscount: MonetaryAmount =
        MonetaryAmount((requireAmountWithoutDiscount.value * quantity).rounding(), currency)
}
