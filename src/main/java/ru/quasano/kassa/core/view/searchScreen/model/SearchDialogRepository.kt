/*
 * Adapts a paging lookup function to the search dialog contract.
 */
package ru.quasano.kassa.core.view.searchScreen.model

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.view.searchScreen.SearchDialogContract

class SearchDialogRepository<T>(
    val getItems: suspend (searchString: CharSequence, next: String?, size: Int) -> Response<ItemsList<T>>
) : SearchDialogContract.Repository<T> {

    /**
     * Starts as an empty data list until a page is loaded.
     */
    override var lastDataViewModel: ListViewModel<SearchItemViewModel<T>> =
        ListDataViewModel(emptyList(), false)

    /**
     * The caller sets this before paging, because every page request reads its current value.
     */
    override var searchString: String = ""

    /**
     * Forwards the cursor and page size, together with the current search string, to the lookup
     * function.
     */
    override suspend fun getPage(nextId: String?, size: Int): Response<ItemsList<T>> {
        return getItems(searchString, nextId, size)
    }
}
