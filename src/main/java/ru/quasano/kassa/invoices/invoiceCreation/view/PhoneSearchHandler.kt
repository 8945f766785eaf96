/*
 * Function object that passes a payer search result to the fragment's updatePayerAfterSearch as a
 * PHONE search, so a new entry fills only the phone.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType

internal class PhoneSearchHandler(
    private val fragment: InvoiceCreationFragment
) : (SearchResult<CatalogPayer>) -> Unit {

    override fun invoke(result: SearchResult<CatalogPayer>) {
        fragment.updatePayerAfterSearch(result, CatalogPayerSearchType.PHONE)
    }
}
