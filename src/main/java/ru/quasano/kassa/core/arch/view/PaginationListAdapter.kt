/*
 * Shows a paged list of header, data, progress and error rows in a RecyclerView. List diffs are
 * computed by AsyncDifferConfig with the given diff callback, and with backgroundExecutor when it
 * is non-null. getItemViewType turns each row wrapper into an ItemViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum to build the holder and attach click
 * handlers. onBindViewHolder then fills header and data rows through the caller's setHeader and
 * setData lambdas, fills error rows from the wrapper's texts, and leaves progress rows as created.
 */
package ru.quasano.kassa.core.arch.view

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executor
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressItemViewModel

/**
 * Адаптер для пагинации
 * @param setData - функция для установки данных на дата view holder
 * @param setHeader - функция для установки данных на хедер view holder
 * @param onItemClick - событие нажатия на элемент списка с данными
 * @param onReloadClick - событие нажатия на ошибка при пагинации
 * @param backgroundExecutor - при [null] используется executor по умолчанию
 */
class PaginationListAdapter<ViewModel>(
        private val setData: (ListViewHolder.Data, ViewModel) -> Unit,
        private val setHeader: (ListViewHolder.Header, ViewModel) -> Unit,
        listDiffCallback: ListDiffCallback<ViewModel>,
        private val onItemClick: (data: ViewModel) -> Unit,
        private val onReloadClick: () -> Unit,
        backgroundExecutor: Executor? = null
) : ListAdapter<ListItemViewModel<ViewModel>, ListViewHolder>(
    AsyncDifferConfig.Builder<ListItemViewModel<ViewModel>>(
        listDiffCallback
    ).setBackgroundThreadExecutor(backgroundExecutor)
        .build()
) {

    /**
     * Each entry's ordinal is the RecyclerView view type int, so getItemViewType and
     * onCreateViewHolder must both keep using ordinal and values() to stay in step.
     */
    enum class ItemViewType {
        PROGRESS,
        ERROR,
        DATA,
        HEADER
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so it compiles only while these four classes cover every
        // ListItemViewModel subtype; a new subtype needs a branch here and an entry above.
        val viewType = when (item) {
            is ListHeaderItemViewModel -> ItemViewType.HEADER
            is ListDataItemViewModel -> ItemViewType.DATA
            is ListProgressItemViewModel -> ItemViewType.PROGRESS
            is ListErrorItemViewModel -> ItemViewType.ERROR
        }
        return viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // This reverses the ordinal mapping: a header row reports 3, and values()[3] is HEADER.
        val type = ItemViewType.values()[viewType]
        return when (type) {
            ItemViewType.DATA -> {
                ListViewHolder.Data(parent.context).apply {
                    itemView.setOnClickListener {
                        // adapterPosition can be NO_POSITION during a layout change; such
                        // clicks are ignored.
                        val position = adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        getItem(position)?.let {
                            if (it is ListDataItemViewModel) {
                                // Only a non-null data payload reaches onItemClick; a data row
                                // whose data is null ignores the tap.
                                it.data?.let(onItemClick)
                            }
                        }
                    }
                }
            }
            ItemViewType.HEADER -> {
                ListViewHolder.Header(parent.context)
            }
            ItemViewType.ERROR -> {
                ListViewHolder.Error(parent.context).apply {
                    // Every error row calls the same reload callback, without reading the row's
                    // item.
                    itemView.setOnClickListener { onReloadClick() }
                }
            }
            ItemViewType.PROGRESS -> {
                ListViewHolder.Progress(parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // The casts hold because onCreateViewHolder built the holder class that matches this
            // item's view type; progress rows fall to else and are not bound.
            item is ListHeaderItemViewModel -> setHeader(
                    holder as ListViewHolder.Header,
                    item.data
            )
            item is ListDataItemViewModel -> setData(holder as ListViewHolder.Data, item.data)
            item is ListErrorItemViewModel -> with(holder) {
                (this as ListViewHolder.Error).view.apply {
                    setTitle(item.errorText)
                    setLink(item.refreshText)
                }
            }
            else -> Unit
        }
    }
}
