/*
 * Holds one invoice's full details as immutable properties, including both discounted and
 * undiscounted totals; description, expiry, name and both links may be null.
 */
package ru.quasano.kassa.invoices.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.api.model.RecipientIdentification

/**
 * Equality, hashing and copy span every constructor property, including the products list.
 */
data class InvoiceInfoModel(
    val id: Int,
    val type: InvoiceTypeDomain,
    val cancelAvailability: Boolean,
    val status: InvoiceStatusDomain,
    val orderNumber: String,
    val products: List<InvoiceProductModel>,
    val amount: MonetaryAmount,
    val amountWithoutDiscount: MonetaryAmount,
    val login: String,
    val createDate: OffsetDateTime,
    val recipientIdentification: RecipientIdentification,
    val reusable: Boolean,
    val paymentsCount: Int,
    val description: String?,
    val expiry: OffsetDateTime?,
    val name: String?,
    val link: String?,
    val qrLink: String?
)
