/*
 * Declares a sealed base type, with no members, for invoice creation view models.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

sealed class InvoiceCreationViewModel
