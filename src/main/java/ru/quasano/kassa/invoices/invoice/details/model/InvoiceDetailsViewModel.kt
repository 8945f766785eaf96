/*
 * Holds the display-ready values for one invoice's details screen: status, type, dates and amount
 * arrive as formatted text, alongside the raw id, recipient identification, reuse flag and payment
 * count.
 */
package ru.quasano.kassa.invoices.invoice.details.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.invoices.api.model.RecipientIdentification

/**
 * Nullable fields are the optional parts of an invoice and stay null when the source has no value
 * for them.
 */
data class InvoiceDetailsViewModel(
        val invoiceId: Int,
        val statusText: CharSequence,
        val statusIcon: Drawable,
        val typeText: CharSequence,
        val orderNumber: CharSequence,
        val creationDate: CharSequence,
        val amount: CharSequence,
        val recipientIdentification: RecipientIdentification,
        val reusable: Boolean,
        val paymentsCount: Int,
        val description: CharSequence?,
        val expiryDate: CharSequence?,
        val name: CharSequence?,
        val login: CharSequence?
)
