/*
 * Groups the recipient, order number and comment for a new invoice, and maps each recipient kind
 * to its invoice type.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

data class InvoiceCreationParams(
    val recipientInfo: RecipientInfo,
    val orderNumber: String?,
    val comment: String?,
)

/**
 * The when has no else branch, so RecipientInfo must be sealed, and a new subtype will not compile
 * until it is mapped here.
 */
val RecipientInfo.invoiceType: InvoiceTypeDomain
    get() = when (this) {
        is SmsRecipientInfo -> InvoiceTypeDomain.SMS
        is EmailRecipientInfo -> InvoiceTypeDomain.EMAIL
        is LinkRecipientInfo -> InvoiceTypeDomain.LINK
    }
