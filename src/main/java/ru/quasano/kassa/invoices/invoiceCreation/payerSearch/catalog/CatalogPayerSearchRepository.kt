/*
 * Holds the mutable search state (shop, query, search field and last shown list) and turns each
 * getPage call into a request to PayerSearchRepository built from that state. Phone queries are
 * reshaped before sending; the other types are sent as typed. It starts as a full-name search with
 * an empty query and an empty saved list that has no more items.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType

internal class CatalogPayerSearchRepository(
    private val payerSearchRepository: CatalogPayerSearchContract.PayerSearchRepository
) : CatalogPayerSearchContract.Repository {
    /**
     * Null until the presenter sets it, and sent as it is.
     */
    override var shopId: String? = null

    override var searchString = ""
    override var searchType = CatalogPayerSearchType.FULL_NAME
    /**
     * Before any result is saved, a replay shows an empty list with no further pages.
     */
    override var lastDataViewModel: ListViewModel<SearchItemViewModel<CatalogPayer>> =
        ListDataViewModel(emptyList(), false)

    /**
     * Reads the fields at call time, so every page uses whatever the presenter last wrote before
     * forcing a new load.
     */
    override suspend fun getPage(nextId: String?, size: Int): Response<ItemsList<CatalogPayer>> =
        getPayers(shopId, searchString, searchType, nextId, size)

    private suspend fun getPayers(
        shopId: String?,
        searchString: CharSequence,
        payerSearchType: CatalogPayerSearchType,
        nextId: String?,
        size: Int
    ): Response<ItemsList<CatalogPayer>> {
        // For phone searches the text goes through extractNumericString and gets a leading '+';
        // the other types send the text unchanged.
        val query = if (payerSearchType == CatalogPayerSearchType.PHONE) {
            "+".plus(AmountTextWatcher.extractNumericString(searchString.toString(), ""))
        } else {
            searchString.toString()
        }
        return payerSearchRepository.getPayers(
            shopId = shopId,
            searchString = query,
            searchFieldType = payerSearchType,
            nextId = nextId,
            size = size
        )
    }
}
