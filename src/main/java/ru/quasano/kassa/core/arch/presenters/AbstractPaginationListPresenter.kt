/*
 * Loads a list page by page from a ListRepository and sends progress, data, empty or error models
 * to the view. A ListState (Start, Middle or End) holds the next page id and every item loaded so
 * far. autoLoad moves that state forward, while forceNewLoad first resets it to Start. Both run
 * loadData inside async while holding a lock on the presenter, and loadStart and loadMiddle block
 * on the suspend loadPage. After a successful load, all accumulated items are turned back into
 * view models with optional headers, plus a trailing progress item while more pages remain.
 */
package ru.quasano.kassa.core.arch.presenters

import android.util.Log

import kotlinx.coroutines.runBlocking

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.view.ListView

private val TAG = "AbstractPaginationListPresenter"
/**
 * Number of items requested per getPage call unless a subclass passes another size.
 */
const val DEFAULT_PAGE_SIZE = 50

abstract class AbstractPaginationListPresenter<M : Any, VM : Any, V : ListView<M, VM, P, V>, P : PaginationListPresenter<M, VM, V, P>>(
    private val formatFailure: (Failure) -> ListErrorViewModel<VM>,
    private val formatFailureItem: (Failure) -> ListErrorItemViewModel<VM>,
    private val emptyState: ListEmptyViewModel<VM>,
    private val repository: ListRepository<M>,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    defaultErrorHandler: DefaultErrorHandler,
    executors: Executors
) : AbstractPresenter<V, P>(executors, defaultErrorHandler),
    PaginationListPresenter<M, VM, V, P> {

    /**
     * Last item handed to getHeader during a rebuild, so each item can be compared with its
     * predecessor.
     */
    private var previousItem: M? = null

    @Volatile
    private var listState: ListState<M> = ListState.Start()

    /**
     * In End this does nothing, so repeated calls after the last page are harmless; in Middle it
     * fetches the following page.
     */
    final override fun autoLoad() {
        async {
            synchronized(this) {
                loadData()
            }
        }
    }

    /**
     * Resetting to Start drops the accumulated items, refetches from the first page and brings
     * back the full-screen progress.
     */
    final override fun forceNewLoad() {
        async {
            synchronized(this) {
                Log.d(TAG, "Forcing new load")
                listState = ListState.Start()
                loadData()
            }
        }
    }

    private fun loadData() {

        Log.d(TAG, "Starting loading data. ListState = ${listState::class.java.simpleName}")

        // Only the first page shows a full-screen progress; later pages rely on the progress item
        // already appended to the list.
        when (listState) {
            is ListState.Start -> {
                onView { it.showList(ListProgressViewModel()) }
                loadStart()
            }
            is ListState.Middle -> loadMiddle()
            is ListState.End -> Unit
        }

        Log.d(TAG, "Finished loading data. New listState = ${listState::class.java.simpleName}")

    }

    protected open fun loadStart() {
        // runBlocking holds the calling thread, and with it the presenter lock, until the page has
        // been handled.
        runBlocking {
            loadPage()
        }
    }

    protected open fun loadMiddle() {
        runBlocking {
            loadPage()
        }
    }

    private suspend fun loadPage() {
        val nextId = listState.nextId
        val loadedItems = listState.loadedItems

        // A null id means the first page is being requested, for example getPage(null, 50).
        if (nextId == null) {
            previousItem = null
        }

        when (val pageResponse = repository.getPage(nextId, pageSize)) {
            is Response.Result -> loadPageSuccess(loadedItems, pageResponse)
            is Response.Fail -> loadPageFail(loadedItems, pageResponse)
        }
    }

    /**
     * For example, 50 cached items plus a new page of 50 with a non-null nextId gives Middle
     * holding 100 items.
     */
    private fun loadPageSuccess(oldItems: List<M>, newPage: Response.Result<ItemsList<M>>) {
        val dataItems = ArrayList<M>()
        dataItems.addAll(oldItems)
        dataItems.addAll(newPage.value.data)
        val allItems = dataItems.toList()

        // A null nextId from the repository marks the last page, so no progress item is added and
        // later autoLoad calls stop.
        listState = if (newPage.value.nextId == null) {
            ListState.End(allItems)
        } else {
            ListState.Middle(newPage.value.nextId, allItems)
        }

        val newListViewModel = if (allItems.isEmpty()) {
            Log.d(
                TAG,
                "Loaded successfully, but there are no items. Showing empty state"
            )
            emptyState
        } else {
            Log.d(TAG, "Loaded successfully. Showing items")

            val itemsViewModels = ArrayList<ListItemViewModel<VM>>()

            // Headers are rebuilt over the whole accumulated list on every page, and previousItem
            // is reset before each pass, so the first item of a rebuild is compared against null.
            previousItem = null
            allItems.forEach {
                getHeader(it, previousItem)?.let { header ->
                    itemsViewModels.add(header)
                }

                previousItem = it

                itemsViewModels.add(
                    toViewModel(it)
                )
            }

            // The flag is true only while another page can still be loaded.
            ListDataViewModel(
                appendProgressIfCanLoadMore(itemsViewModels),
                listState is ListState.Middle
            )
        }

        onView { it.showList(newListViewModel) }
    }

    /**
     * listState is left unchanged, so the next autoLoad asks again for the same nextId.
     */
    private fun loadPageFail(oldItems: List<M>, pageFail: Response.Fail) {
        if (oldItems.isEmpty()) {
            Log.d(TAG, "Failed to load new items. No cached items. Showing full screen error")
            withDefaultErrorHandler(pageFail.value) {
                onView { view ->
                    view.showList(formatFailure(pageFail.value))
                }
            }
        } else {
            Log.d(
                TAG,
                "Failed to load new items. There are items. Showing cached items and an error item"
            )
            // Cached items are shown here without headers or a progress item, and the more-pages
            // flag is false.
            val oldVmItems = oldItems.map { toViewModel(it) }.toMutableList()
            val items = oldVmItems + formatFailureItem(pageFail.value)
            onView {
                it.showList(ListDataViewModel(items, false))
            }
        }
    }

    /**
     * With 100 items in Middle this returns 101 entries; in End the list is returned unchanged.
     */
    private fun appendProgressIfCanLoadMore(items: List<ListItemViewModel<VM>>): List<ListItemViewModel<VM>> {
        if (listState is ListState.Middle) {
            Log.d(
                TAG,
                "There are more items. Appending progress bar at the end of the list"
            )
            return items + ListProgressItemViewModel()
        }

        return items
    }

    /**
     * Returns null by default, so there are no headers; the first item of each rebuild receives a
     * null previousItem.
     */
    protected open fun getHeader(newItem: M, previousItem: M?): ListHeaderItemViewModel<VM>? =
        null

    protected abstract fun toViewModel(item: M): ListDataItemViewModel<VM>

}
