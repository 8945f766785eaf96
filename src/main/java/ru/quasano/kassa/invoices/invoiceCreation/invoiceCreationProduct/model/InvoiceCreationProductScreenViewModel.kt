/*
 * Bundles the values the product screen view takes: button and total texts, the product view
 * model, display flags, validation, search parameters, four selection models for discount type,
 * payment subject, payment mode and VAT, and an error handler.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model

import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel

/**
 * Text fields are CharSequence, so styled text works as well as plain strings; only
 * totalAmountWithoutDiscount is nullable.
 */
data class InvoiceCreationProductScreenViewModel(
    val buttonText: CharSequence,
    val productViewModel: InvoiceCreationProductViewModel,
    val showDiscount: Boolean,
    val showReceipt: Boolean,
    val validationModel: InvoiceCreationScreenValidation,
    val applyPercentValidationListener: Boolean,
    val searchParameters: SearchParameters,
    val totalAmountWithDiscount: CharSequence,
    val totalAmountWithoutDiscount: CharSequence?,
    val discountTypeSelectionModel: SelectionViewModel,
    val paymentSubjectSelectionModel: SelectionViewModel,
    val paymentModeSelectionModel: SelectionViewModel,
    val vatSelectionModel: SelectionViewModel,
    val defaultErrorHandler: DefaultErrorHandler
)
