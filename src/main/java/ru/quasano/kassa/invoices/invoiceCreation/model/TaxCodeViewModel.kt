/*
 * Pairs a button label and a selection screen model with a tax system code, which may be null.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.payments.model.TaxSystemCode

data class TaxCodeViewModel(
    val buttonText: CharSequence,
    val selectionModel: SelectionViewModel,
    val taxSystemCode: TaxSystemCode?,
)
