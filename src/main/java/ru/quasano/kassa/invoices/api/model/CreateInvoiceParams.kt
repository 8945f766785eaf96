/*
 * Collects the inputs for creating an invoice as a plain Kotlin object with no JSON annotations,
 * holding both discounted and undiscounted totals as MonetaryAmount.
 */
package ru.quasano.kassa.invoices.api.model

import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.payments.model.TaxSystemCode

data class CreateInvoiceParams(
    val shopId: String,
    val amountWithDiscount: MonetaryAmount,
    val amountWithoutDiscount: MonetaryAmount,
    val language: Language,
    val products: List<InvoiceProductModel>,
    val recipientIdentification: RecipientIdentification,
    val reusable: Boolean,
    val orderNumber: String?,
    val customerFullName: String?,
    val description: String?,
    val expiryDate: String?,
    val taxSystemCode: TaxSystemCode?,
)
