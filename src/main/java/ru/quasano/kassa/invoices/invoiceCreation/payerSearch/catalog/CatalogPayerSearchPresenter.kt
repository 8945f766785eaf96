/*
 * Drives the payer search list on top of AbstractPaginationListPresenter, which is given the
 * repository, the empty state and the failure formatters. Each new search writes the search field
 * and query into the repository and then forces a fresh load. Loaded payers become rows through
 * toViewModel and the injected mapper. The presenter also stores the last list the view showed in
 * the repository, so the view can redisplay it at once while a new query is pending.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractPaginationListPresenter
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.NewSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType

@Suppress("LongParameterList")
internal class CatalogPayerSearchPresenter(
    val repository: CatalogPayerSearchContract.Repository,
    val getSearchItemViewModel: (CatalogPayer) -> ExistingSearchItemViewModel<CatalogPayer>,
    emptyState: ListEmptyViewModel<SearchItemViewModel<CatalogPayer>>,
    formatFailure: (Failure) -> ListErrorViewModel<SearchItemViewModel<CatalogPayer>>,
    formatFailureItem: (Failure) -> ListErrorItemViewModel<SearchItemViewModel<CatalogPayer>>,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<CatalogPayer, SearchItemViewModel<CatalogPayer>, CatalogPayerSearchContract.View, CatalogPayerSearchContract.Presenter>
    (
    formatFailure,
    formatFailureItem,
    emptyState,
    repository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
),
    CatalogPayerSearchContract.Presenter {

    /**
     * Holds no value of its own; it reads and writes the repository, whose getPage sends it with
     * each request.
     */
    override var shopId: String?
        get() = repository.shopId
        set(value) {
            repository.shopId = value
        }

    /**
     * Reads the saved list at call time and passes it to the view's showList.
     */
    override fun showLastViewModel() {
        val data = repository.lastDataViewModel
        onView {
            showList(data)
        }
    }

    override fun startNewSearch(searchString: String, searchType: CatalogPayerSearchType) {
        async {
            // Locks on the presenter so that setting the type, setting the query and forcing the
            // reload happen as one step when searches overlap.
            synchronized(this) {
                repository.searchType = searchType
                repository.searchString = searchString
                forceNewLoad()
            }
        }
    }

    /**
     * "" gives null, so no new-entry row appears; "ivan" gives a data row that wraps
     * NewSearchItemViewModel("ivan").
     */
    override fun getNewSearchItem(searchString: String): ListDataItemViewModel<SearchItemViewModel<CatalogPayer>>? =
        if (searchString.isNotEmpty()) ListDataItemViewModel(NewSearchItemViewModel(searchString)) else null

    override fun saveLastDataViewModel(model: ListViewModel<SearchItemViewModel<CatalogPayer>>) {
        repository.lastDataViewModel = model
    }

    /**
     * Each loaded payer becomes a data row through the injected getSearchItemViewModel mapper.
     */
    override fun toViewModel(item: CatalogPayer) = ListDataItemViewModel<SearchItemViewModel<CatalogPayer>>(getSearchItemViewModel(item))
}
