/*
 * Adapts the shared pagination presenter to search: the constructor hands the failure formatters,
 * empty state, repository and executors to the base class under its parameter names, and
 * toViewModel is the hook through which the base class turns each loaded item into a row. The
 * other methods only move values between the view and the repository.
 */
package ru.quasano.kassa.core.view.searchScreen

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractPaginationListPresenter
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.NewSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel

/**
 * Pages through the items found for the repository's search text. A new search replaces the text
 * and loads from the first page; a non-blank query is also offered as a new entry.
 */
class SearchDialogPresenter<T : Any>(
    private val repository: SearchDialogContract.Repository<T>,
    private val getSearchItemViewModel: (T) -> ExistingSearchItemViewModel<T>,
    emptyStateViewModel: ListEmptyViewModel<SearchItemViewModel<T>>,
    errorViewModel: (Failure) -> ListErrorViewModel<SearchItemViewModel<T>>,
    errorItemViewModelCreator: (Failure) -> ListErrorItemViewModel<SearchItemViewModel<T>>,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPaginationListPresenter<T, SearchItemViewModel<T>, SearchDialogContract.View<T>, SearchDialogContract.Presenter<T>>(
    formatFailure = errorViewModel,
    formatFailureItem = errorItemViewModelCreator,
    emptyState = emptyStateViewModel,
    repository = repository,
    defaultErrorHandler = defaultErrorHandler,
    executors = executors
), SearchDialogContract.Presenter<T> {

    override fun startNewSearch(query: String) {
        // The query is stored before forceNewLoad runs, so anything the load reads from the
        // repository already holds the new text.
        repository.searchString = query
        forceNewLoad()
    }

    override fun showLastViewModel() {
        // Read into a local before the onView lambda, so the lambda shows the list kept at the
        // time of this call.
        val last = repository.lastDataViewModel
        onView { showList(last) }
    }

    override fun saveLastDataViewModel(viewModel: ListViewModel<SearchItemViewModel<T>>) {
        repository.lastDataViewModel = viewModel
    }

    override fun getNewSearchItem(query: String): ListItemViewModel<SearchItemViewModel<T>>? {
        // Only surrounding blanks are dropped: "  " gives null, while " tea " gives a new-entry
        // row with "tea".
        val text = query.trim()
        return if (text.isEmpty()) null else ListDataItemViewModel(NewSearchItemViewModel(text))
    }

    override fun toViewModel(item: T): ListDataItemViewModel<SearchItemViewModel<T>> =
        ListDataItemViewModel(getSearchItemViewModel(item))
}
