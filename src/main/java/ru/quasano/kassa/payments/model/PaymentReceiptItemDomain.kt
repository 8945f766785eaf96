/*
 * Receipt line item in domain form, with a decimal quantity, a domain monetary amount and optional
 * tax and payment classification.
 */
package ru.quasano.kassa.payments.model

import java.math.BigDecimal

import ru.quasano.kassa.refunds.model.MonetaryAmountDomain

data class PaymentReceiptItemDomain(
    val title: String,
    val quantity: BigDecimal,
    val amount: MonetaryAmountDomain,
    val vat: String?,
    val vatCode: Int? = 0,
    val paymentMode: PaymentModeDomain?,
    val paymentSubject: PaymentSubjectDomain?
)
