/*
 * Pairs a button's text with a selection view model.
 */
package ru.quasano.kassa.invoices.model

import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel

data class InvoiceSettingsParameterViewEntity(
    val buttonText: CharSequence,
    val selectionModel: SelectionViewModel
)
