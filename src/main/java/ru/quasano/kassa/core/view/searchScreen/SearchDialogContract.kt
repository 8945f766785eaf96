/*
 * Ties a paged search list together: View and Presenter name each other as type parameters of the
 * shared list contracts, and Repository adds two mutable values that outlive a single load.
 */
package ru.quasano.kassa.core.view.searchScreen

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel

/**
 * Search dialog: the view shows pages of found items, the presenter searches by the typed text
 * and the repository keeps the text and the last shown list.
 */
interface SearchDialogContract {

    interface View<T> : ListView<T, SearchItemViewModel<T>, Presenter<T>, View<T>>

    interface Presenter<T> : PaginationListPresenter<T, SearchItemViewModel<T>, View<T>, Presenter<T>> {

        /**
         * Starts a search for [query] from its first page.
         */
        fun startNewSearch(query: String)

        /**
         * Shows the last list kept by [saveLastDataViewModel] again.
         */
        fun showLastViewModel()

        /**
         * Stores the list in the repository so showLastViewModel can put it back without a new
         * search.
         */
        fun saveLastDataViewModel(viewModel: ListViewModel<SearchItemViewModel<T>>)

        /**
         * Row that offers to take [query] as a new entry, or null when there is nothing to offer.
         */
        fun getNewSearchItem(query: String): ListItemViewModel<SearchItemViewModel<T>>?
    }

    interface Repository<T> : ListRepository<T> {
        /**
         * Written by saveLastDataViewModel and read back by showLastViewModel.
         */
        var lastDataViewModel: ListViewModel<SearchItemViewModel<T>>
        /**
         * Set by startNewSearch before each new load.
         */
        var searchString: String
    }
}
