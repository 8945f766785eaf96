/*
 * Maps the four kinds of list item to three view types; data and header items share the search
 * layout and both reach callers as their bare data. The caller fills data rows through onBindView
 * and receives their taps through onItemClick, while the adapter draws progress and error rows
 * itself. Binding a progress row is itself the request for more, so the next page is asked for as
 * soon as the end of the list is laid out.
 */
package ru.quasano.kassa.core.view.searchScreen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressItemViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.arch.view.ListViewHolder

/**
 * Rows of a search result: data rows use the search item layout and are filled by [onBindView];
 * a progress row at the end asks for the next page through [onAutoLoad], and an error row retries
 * that load when tapped.
 */
internal class SearchScreenListAdapter<VM>(
    private val onBindView: (ViewHolder, VM) -> Unit,
    diffUtil: ListDiffCallback<VM>,
    private val onItemClick: (VM) -> Unit,
    private val onAutoLoad: () -> Unit
) : ListAdapter<ListItemViewModel<VM>, RecyclerView.ViewHolder>(diffUtil) {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * The when has no else branch, so a new kind of list item will not compile here until it gets
     * a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListDataItemViewModel, is ListHeaderItemViewModel -> TYPE_DATA
        is ListProgressItemViewModel -> TYPE_PROGRESS
        is ListErrorItemViewModel -> TYPE_ERROR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_PROGRESS -> ListViewHolder.Progress(parent.context)
            TYPE_ERROR -> ListViewHolder.Error(parent.context).apply {
                itemView.setOnClickListener { onAutoLoad() }
            }
            else -> ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_screen, parent, false)
            ).apply {
                // The position is read at tap time because the holder may have moved since
                // binding; NO_POSITION means the row has no place in the adapter, and the tap is
                // dropped.
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        dataOf(getItem(position))?.let(onItemClick)
                    }
                }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListProgressItemViewModel -> onAutoLoad()
            is ListErrorItemViewModel -> (holder as ListViewHolder.Error).view.apply {
                setTitle(item.errorText)
                setLink(item.refreshText)
            }
            else -> dataOf(item)?.let { onBindView(holder as ViewHolder, it) }
        }
    }

    private fun dataOf(item: ListItemViewModel<VM>): VM? = when (item) {
        is ListDataItemViewModel -> item.data
        is ListHeaderItemViewModel -> item.data
        else -> null
    }

    private companion object {
        const val TYPE_DATA = 0
        const val TYPE_PROGRESS = 1
        const val TYPE_ERROR = 2
    }
}
