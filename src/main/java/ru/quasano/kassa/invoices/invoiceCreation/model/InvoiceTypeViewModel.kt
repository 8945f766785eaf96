/*
 * Pairs a button label and a selection screen model with the invoice type that the selection
 * stands for.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

data class InvoiceTypeViewModel(
    val buttonText: CharSequence,
    val selectionModel: SelectionViewModel,
    val invoiceType: InvoiceTypeDomain
)
