/*
 * Holds everything the invoice creation screen shows: the chosen invoice type, product rows,
 * search field setup for payer name, email and phone, the totals and button title, flags that show
 * or hide blocks, and the validation result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters

/**
 * Totals and the button title are CharSequence rather than numbers or plain strings, so they can
 * carry styled text.
 */
data class InvoiceCreationDataViewModel(
    val invoiceTypeViewModel: InvoiceTypeViewModel,
    val products: List<InvoiceCreationProductViewModel>,
    val payerNameSearchParameters: SearchParameters,
    val payerEmailSearchParameters: SearchParameters,
    val payerPhoneSearchParameters: SearchParameters,
    val totalAmountWithDiscount: CharSequence,
    val buttonTitle: CharSequence,
    val showTotalBlock: Boolean,
    val showOrderNumber: Boolean,
    val showTaxCodeSelection: Boolean,
    val totalAmountWithoutDiscount: CharSequence,
    val warning: CharSequence?,
    val expiry: OffsetDateTime?,
    val description: String?,
    val reusable: Boolean,
    val validationModel: InvoiceCreationValidation,
    val taxCode: TaxCodeViewModel,
    val zoneId: ZoneId,
) : InvoiceCreationViewModel()
