/*
 * Holds a shorter invoice summary: totals with and without discount, status, type, creation time
 * and optional recipient contact fields.
 */
package ru.quasano.kassa.invoices.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount

data class InvoiceListItemModel(
    val id: Int,
    val orderNumber: String,
    val amount: MonetaryAmount,
    val amountWithoutDiscount: MonetaryAmount,
    val status: InvoiceStatusDomain,
    val type: InvoiceTypeDomain,
    val createdAt: OffsetDateTime,
    val reusable: Boolean,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?
)
