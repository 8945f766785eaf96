/*
 * Groups one invoice's data into a single immutable value: id, type and status enums, products,
 * amounts with and without discount, and recipient; link, qrLink and paymentsCount may be null.
 */
package ru.quasano.kassa.invoices.model

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.api.model.RecipientIdentification

data class SubmitInvoiceModel(
    val id: Int,
    val link: String?,
    val type: InvoiceTypeDomain,
    val status: InvoiceStatusDomain,
    val orderNumber: String,
    val reusable: Boolean,
    val products: List<InvoiceProductModel>,
    val amountWithDiscount: MonetaryAmount,
    val amountWithoutDiscount: MonetaryAmount,
    val recipientIdentification: RecipientIdentification,
    val qrLink: String?,
    val paymentsCount: Int?
)
