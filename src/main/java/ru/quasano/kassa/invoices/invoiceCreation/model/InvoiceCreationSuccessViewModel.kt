/*
 * Carries the ready-to-show texts and flags for the screen shown after an invoice is created.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

/**
 * link is nullable, so the success screen must also handle an invoice without one.
 */
data class InvoiceCreationSuccessViewModel(
    val invoiceType: InvoiceTypeDomain,
    val title: CharSequence,
    val orderNumber: CharSequence,
    val successButton: CharSequence,
    val link: CharSequence?,
    val amountWithDiscount: CharSequence,
    val reusable: Boolean
) : InvoiceCreationViewModel()
