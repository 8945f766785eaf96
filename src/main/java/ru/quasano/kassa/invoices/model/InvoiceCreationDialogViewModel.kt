/*
 * Invoice creation result: Success, or Fail carrying the text to toast.
 */
package ru.quasano.kassa.invoices.model

sealed class InvoiceCreationDialogViewModel {
    data class Fail(val toastMessage: CharSequence) : InvoiceCreationDialogViewModel()
    object Success : InvoiceCreationDialogViewModel()
}
