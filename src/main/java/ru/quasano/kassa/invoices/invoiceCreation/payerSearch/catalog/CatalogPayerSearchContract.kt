/*
 * Declares the parts of a paged payer search. A list repository holds the shop, the search field,
 * the query and the last list shown. A presenter restarts searches and replays that saved list. A
 * view renders lists. A lower-level source fetches one page of payers. The presenter writes the
 * search parameters into the repository before loading, and the view hands back what it displayed
 * so it can be shown again while typing.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType

interface CatalogPayerSearchContract {
    interface Repository : ListRepository<CatalogPayer> {
        /**
         * Null means no shop is sent with the page request.
         */
        var shopId: String?
        var searchType: CatalogPayerSearchType
        var searchString: String
        /**
         * The list last handed back by the view, replayed by showLastViewModel while a new query
         * loads.
         */
        var lastDataViewModel: ListViewModel<SearchItemViewModel<CatalogPayer>>
    }

    interface Presenter : PaginationListPresenter<CatalogPayer, SearchItemViewModel<CatalogPayer>, View, Presenter> {
        var shopId: String?
        fun showLastViewModel()
        fun startNewSearch(
            searchString: String,
            searchType: CatalogPayerSearchType
        )
        /**
         * A null result means no new-entry row; a non-null one goes ahead of every list the view
         * submits.
         */
        fun getNewSearchItem(searchString: String): ListItemViewModel<SearchItemViewModel<CatalogPayer>>?
        fun saveLastDataViewModel(model: ListViewModel<SearchItemViewModel<CatalogPayer>>)
    }

    interface View : ListView<CatalogPayer, SearchItemViewModel<CatalogPayer>, Presenter, View>

    interface PayerSearchRepository {
        /**
         * nextId is the paging cursor from the previous page and null for the first; shopId is
         * null when omitted.
         */
        suspend fun getPayers(
            searchString: String,
            searchFieldType: CatalogPayerSearchType,
            nextId: String?,
            size: Int,
            shopId: String? = null
        ): Response<ItemsList<CatalogPayer>>
    }
}
