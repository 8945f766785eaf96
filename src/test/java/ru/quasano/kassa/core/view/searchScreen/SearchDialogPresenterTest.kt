/*
 * Tests SearchDialogPresenter with all work done at once on the calling thread, so the view is
 * already updated when a presenter call returns. The fake repository records each query and page
 * token and returns one item named query/page. It returns the next token "page2" only for the
 * first page, so each query has exactly two pages. The attached view keeps every list it is shown.
 * titles() reduces a shown list to item titles, or to the class name for rows that are not data.
 */
package ru.quasano.kassa.core.view.searchScreen

import java.util.concurrent.FutureTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListProgressItemViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.NewSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchDialogRepository
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import android.graphics.drawable.ColorDrawable

@RunWith(RobolectricTestRunner::class)
class SearchDialogPresenterTest {

    /**
     * Runs each command inline, so the async and UI steps happen in call order before the
     * presenter call returns.
     */
    private val now = object : Executor {
        override fun invoke(command: () -> Unit) = command()
    }
    private val executors = object : Executors {
        override val asyncExecutor = now
        override val uiExecutor = now
        // FutureTask.run executes the command before the Future is handed back, so the future is
        // already done.
        override val futureExecutor: (() -> Unit) -> java.util.concurrent.Future<*> =
            { command -> FutureTask { command() }.also { it.run() } }
    }
    private val errorHandler = object : DefaultErrorHandler {
        // Passes each failure straight to the given callback, with no extra handling.
        override fun handleError(failure: Failure, handleError: (Failure) -> Unit) = handleError(failure)
    }

    private val requests = mutableListOf<Pair<String, String?>>()
    private val shown = mutableListOf<ListViewModel<SearchItemViewModel<String>>>()

    private val presenter = SearchDialogPresenter(
        repository = SearchDialogRepository { query, next, _ ->
            requests += query.toString() to next
            // The first call (next null) gives "query/1" with nextId page2; the page2 call gives
            // "query/page2" with null, which ends paging.
            Response.Result(ItemsList(nextId = if (next == null) "page2" else null, data = listOf("$query/${next ?: 1}")))
        },
        getSearchItemViewModel = { ExistingSearchItemViewModel(id = it, model = it, title = it) },
        emptyStateViewModel = ListEmptyViewModel(ColorDrawable(), "", "", ""),
        errorViewModel = { ListErrorViewModel(ColorDrawable(), "", "", "") },
        errorItemViewModelCreator = { ListErrorItemViewModel("", "") },
        executors = executors,
        defaultErrorHandler = errorHandler
    ).apply {
        attachView(object : SearchDialogContract.View<String> {
            override lateinit var presenter: SearchDialogContract.Presenter<String>
            override fun showList(data: ListViewModel<SearchItemViewModel<String>>) {
                shown += data
            }
        })
    }

    private fun titles(list: ListViewModel<SearchItemViewModel<String>>) =
        (list as ListDataViewModel).items.map {
            ((it as? ListDataItemViewModel)?.data as? ExistingSearchItemViewModel)?.title ?: it::class.simpleName
        }

    @Test
    fun newSearchLoadsTheQueryPageByPage() {
        presenter.startNewSearch("кофе")
        // Because nextId was not null, a progress row follows the data and hasMoreItems is true.
        assertEquals(listOf("кофе/1", ListProgressItemViewModel::class.simpleName), titles(shown.last()))
        assertTrue((shown.last() as ListDataViewModel).hasMoreItems)

        // autoLoad requests page2; its null nextId removes the progress row.
        presenter.autoLoad()
        assertEquals(listOf("кофе/1", "кофе/page2"), titles(shown.last()))

        presenter.startNewSearch("чай")
        // The new query starts again from the first page with a null token.
        assertEquals(listOf("кофе" to null, "кофе" to "page2", "чай" to null), requests)
        // The new list holds only the new query's results, not the earlier ones.
        assertEquals(listOf("чай/1", ListProgressItemViewModel::class.simpleName), titles(shown.last()))
    }

    @Test
    fun typedTextIsOfferedAsNewItemUnlessBlank() {
        // Blank text gives null; other text is trimmed and becomes the title of a
        // NewSearchItemViewModel.
        assertNull(presenter.getNewSearchItem("  "))
        val item = presenter.getNewSearchItem(" Молоко ") as ListDataItemViewModel
        assertEquals("Молоко", (item.data as NewSearchItemViewModel).title)
    }
}
