package ru.quasano.kassa.core.arch

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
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
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.ListState

/**
 * Базовый класс для хранения бизнес логики по пагинации.
 *
 * [A] - тип действия, которое может произвести это событие. Как правило, обновить вью.
 * [M] - модель хранилища
 * [VM] - модель для отображения в виде
 *
 *
 * ###Состояния экрана
 *
 * - При загрузке первой страницы показывается спиннер.
 * - При ошибке загрузки первой страницы появляется вью с текстом ошибки и кнопкой "обновить/повторить".
 * - При успешной загрузке первой страницы показываются загруженные элементы и в конце списка появляется спиннер, сигнализирующий, что идет загрузки новой страницы.
 * - При ошибке загрузки следующей страницы показываются загруженные элементы и в конце списка появляется ошибка с текстом загрузки и кнопкой "обновить/повторить".
 *
 * ###Открытые переменные и методы
 *
 * - [autoLoad] - загружает данные, если это автоматически необходимо. Например при первом входе на экран или при попытке повторной загрузки после ошибки
 * - [forceNewLoad] - принудительно загружает новую данные, откидывая текущие. Например при обновлении списка методов.
 * - [items] - поток, в котором сообщается о событии, с которыми нужно что-то делать на экране. Например обновить список, показать спиннер, обновить состояние кнопки обновить и тд
 *
 * ###Переопределяемые методы.
 *
 * - [getHeader] - используется, если нужно добавлять разделители между элементами.
 * - [mapItemsToAction] - для преобразования модели экрана в событие, с которым можно что-то сделать.
 *
 */

abstract class AbstractPaginationBusinessLogic<A, M, VM : Any>(
    private val repository: ListRepository<M>,
    private val pageSize: Int = 50,
    private val mapToViewModel: (item: M) -> ListDataItemViewModel<VM>,
    private val formatFailureItem: (failure: Failure) -> ListErrorItemViewModel<VM>,
    private val formatFailure: (failure: Failure) -> ListErrorViewModel<VM>,
    private val emptyState: ListEmptyViewModel<VM>,
    private val defaultErrorHandler: DefaultErrorHandler,
) {

    /**
     * Last item passed to getHeader; reset before the whole list is walked again for headers.
     */
    private var previousItem: M? = null

    /**
     * SupervisorJob keeps one failed page load from cancelling the scope and every later load.
     */
    private val coroutineJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + coroutineJob)
    private var loadJob: Job? = null

    /**
     * Replays the latest event to new collectors; tryEmit always succeeds by dropping the oldest
     * buffered event.
     */
    private val _items = MutableSharedFlow<A>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Выдает события, которые можно передать во вью. Например поиск, панель управления и со списком
     */
    val items: Flow<A> = _items


    /**
     * Written from IO coroutines and read under the monitor in autoLoad and forceNewLoad, so it
     * must be visible across threads.
     */
    @Volatile
    private var listState: ListState<M> = ListState.Start()

    /**
     * Автоматически загружает необходимые данные.
     * В блокировке, чтобы не загружать данные дважды при двойном нажатии.
     */
    fun autoLoad() {
        // The lock covers state inspection and the launch; a load already in flight is not
        // started again.
        synchronized(this) {
            loadData()
        }
    }

    /**
     * Загружает данные, очищая текущие.
     */
    fun forceNewLoad() {
        synchronized(this) {
            Log.d(TAG, "Forcing new load")
            loadJob?.cancel()
            // Dropping loaded items here makes the next page request start with a null nextId.
            listState = ListState.Start()
            loadData()
        }
    }

    private fun loadData() {
        if (loadJob?.isActive == true) return
        Log.d(TAG, "Starting loading data. ListState = ${listState.javaClass.simpleName}")
        // The state is read once into a local so every branch sees the same value.
        when (val currentState: ListState<M> = listState) {
            is ListState.Start -> {
                //Если загружается первая страница, то показываем спиннер и пытаемся загрузить.
                _items.tryEmit(mapItemsToAction(ListProgressViewModel()))
                // The spinner is emitted before launching, so the progress event always precedes
                // the result event.
                loadJob = coroutineScope.launch {
                    loadPage()
                }
            }
            is ListState.Middle -> {
                //Если есть еще элементы, то загружаем следующую страницу.
                loadJob = coroutineScope.launch {
                    loadPage()
                }
            }
            is ListState.End -> {
                //Больше элементов нет, поэтому ничего не деалем.
            }
        }
        Log.d(TAG, "Finished loading data. New listState = ${listState.javaClass.simpleName}")
    }

    /**
     * nextId and loaded items are captured before the suspending call, so the page is appended to
     * the snapshot taken here, not to any state changed meanwhile.
     */
    private suspend fun loadPage() {
        val context = currentCoroutineContext()
        val nextId = listState.nextId
        val list = listState.loadedItems
        // A null nextId means the first page, so header comparison restarts from nothing.
        if (nextId == null) {
            previousItem = null
        }
        // Only Result and Fail are handled; an exception thrown by getPage escapes into the
        // coroutine and emits nothing.
        val response: Response<ItemsList<M>> = repository.getPage(nextId, pageSize)
        synchronized(this) {
            if (!context.isActive) return
            when (response) {
                is Response.Result -> loadPageSuccess(list, response)
                is Response.Fail -> loadPageFail(list, response)
            }
        }
    }

    private fun loadPageSuccess(
        oldItems: List<M>,
        page: Response.Result<ItemsList<M>>,
    ) {
        // The old snapshot is copied before appending, e.g. 50 old plus 50 new gives a 100-item
        // immutable list.
        val newItemsList = ArrayList<M>()
        newItemsList.addAll(oldItems)
        newItemsList.addAll(page.value.data)
        val newList = newItemsList.toList()

        val nextId = page.value.nextId
        // A null nextId from the repository marks the last page, after which autoLoad does
        // nothing.
        listState = if (nextId == null) {
            ListState.End(newList)
        } else {
            ListState.Middle(nextId, newList)
        }

        // The empty state is shown only when nothing at all has been loaded across pages.
        val newViewModel = if (newList.isEmpty()) {
            Log.d(TAG, "Loaded successfully, but there are no items. Showing empty state")
            emptyState
        } else {
            Log.d(TAG, "Loaded successfully. Showing items")
            val dataItems = ArrayList<ListItemViewModel<VM>>()
            // Headers are rebuilt over the whole list, so the first item's header is computed
            // against null.
            previousItem = null
            newList.forEach {
                val headerItem = getHeader(it, previousItem)
                if (headerItem != null) {
                    dataItems.add(headerItem)
                }
                previousItem = it
                dataItems.add(mapToViewModel(it))
            }
            // The boolean is true only while more pages remain.
            ListDataViewModel(appendProgressIfCanLoadMore(dataItems), listState is ListState.Middle)
        }
        _items.tryEmit(mapItemsToAction(newViewModel))
    }

    private fun loadPageFail(oldItems: List<M>, page: Response.Fail) {
        // With no cached items the error goes through the default handler, which decides whether
        // the full-screen error is emitted.
        if (oldItems.isEmpty()) {
            Log.d(
                TAG,
                "Failed to load new items. No cached items. Showing full screen error"
            )
            defaultErrorHandler.handleError(page.value) {
                _items.tryEmit(mapItemsToAction(formatFailure(page.value)))
            }
        } else {
            Log.d(
                TAG,
                "Failed to load new items. There are items. Showing cached items and an error item"
            )
            // Rebuilt without headers, so cached items on the error screen lack separators.
            val dataItems: List<ListItemViewModel<VM>> = oldItems.map { mapToViewModel(it) }
            _items.tryEmit(
                mapItemsToAction(
                    ListDataViewModel(
                        items = dataItems + formatFailureItem(
                            page.value
                        ), false
                    )
                )
            )
        }
    }

    /**
     * Adds a trailing spinner only in Middle state, e.g. 3 items become 4 with progress last.
     */
    private fun appendProgressIfCanLoadMore(
        items: List<ListItemViewModel<VM>>,
    ): List<ListItemViewModel<VM>> {
        return listState.let {
            if (it is ListState.Middle) items else null
        }?.let {
            Log.d(TAG, "There are more items. Appending progress bar at the end of the list")
            items + ListProgressItemViewModel()
        } ?: items
    }

    //region Абстрактные и переопределяемые методы
    /**
     * Используется для формирования из новых и старых данных для упорядочивания событий.
     * Если [newItem] не подходит, например из другой категории предыдущего элемента
     * ([previousItem]), то для UI нужно добавлять разделитель. Необходимо вернуть [ListHeaderItemViewModel].
     * Полученный элемент добавитсяв список перед [newItem]
     */
    protected open fun getHeader(
        newItem: M,
        previousItem: M?,
    ): ListHeaderItemViewModel<VM>? {
        // The default adds no separators.
        return null
    }

    /**
     * Необходимо вернуть событие, которое нужно передать во вью.
     * Теоретически может быть любым.
     */
    abstract fun mapItemsToAction(items: ListViewModel<VM>): A



}
