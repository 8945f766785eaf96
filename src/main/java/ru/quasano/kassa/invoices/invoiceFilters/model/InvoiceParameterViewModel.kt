/*
 * Pairs a filter button's label text with its parameter's selection model.
 */
package ru.quasano.kassa.invoices.invoiceFilters.model

import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel

data class InvoiceParameterViewModel(

    val buttonText: CharSequence,
    val selectionModel: SelectionViewModel,
)
