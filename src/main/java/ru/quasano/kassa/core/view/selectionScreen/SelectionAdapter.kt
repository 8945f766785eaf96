/*
 * Keeps the choice inside the row models themselves: taps flip their selected flags in place and
 * refresh the touched rows with notifyItem calls, without submitting a new list. Primary items are
 * drawn by an ItemVectorIconLargeView and Simple ones by a ListItemLargeObjectImageBodyView, and
 * binding shows checkedDrawable as the right mark of each selected row. DiffCallback matches rows
 * by id and compares contents by data-class equality, which includes the selected flag.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView
import ru.evtatia.sdk.gui.widgetV2.list.item_icon_large.ItemVectorIconLargeView

/**
 * List of choices. In [SelectionMode.SINGLE_SELECT] a tap selects that item and clears the others;
 * in [SelectionMode.MULTISELECT] a tap toggles the item. After each tap [onCheckedChanged] gets
 * whether any item is selected.
 */
internal class SelectionAdapter(
    private val mode: SelectionMode,
    private val checkedDrawable: Drawable,
    private val onCheckedChanged: (isAnyChecked: Boolean) -> Unit = {}
) : ListAdapter<SelectionItemViewModel, SelectionViewHolder<View>>(DiffCallback) {

    // Clears every flag and redraws all rows, but does not call onCheckedChanged.
    fun uncheckAllItems() {
        currentList.forEach { it.selected = false }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only a multiselect list can have all items selected; a single-select list is left as it is.
     */
    fun selectAllItems() {
        if (mode == SelectionMode.MULTISELECT) {
            currentList.forEach { it.selected = true }
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun isAnyItemSelected(): Boolean = currentList.any { it.selected }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SelectionItemViewModel.Primary -> TYPE_PRIMARY
        is SelectionItemViewModel.Simple -> TYPE_SIMPLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder<View> {
        val holder = if (viewType == TYPE_PRIMARY) {
            SelectionViewHolder.Primary(ItemVectorIconLargeView(parent.context))
        } else {
            SelectionViewHolder.Simple(ListItemLargeObjectImageBodyView(parent.context))
        }
        holder.item.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One listener per holder; it looks up the position on each tap, so it stays correct after
        // rows move, and it ignores rows without a position.
        holder.item.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onItemClick(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectionViewHolder<View>, position: Int) {
        val item = getItem(position)
        // null removes the mark, so a reused row that last showed a selected item loses its check.
        val checkIcon = if (item.selected) checkedDrawable else null
        when (holder) {
            is SelectionViewHolder.Primary -> with(holder.item) {
                setLeftIcon(item.iconRes)
                setTitle(item.title)
                // Only Primary items carry a subtitle; the safe cast gives null for any other
                // kind.
                setSubTitle((item as? SelectionItemViewModel.Primary)?.subtitle)
                setRightIcon(checkIcon)
            }
            is SelectionViewHolder.Simple -> with(holder.item) {
                // Simple rows never set a subtitle, so it stays hidden as that view starts.
                leftIcon = item.iconRes
                title = item.title
                rightIcon = checkIcon
            }
        }
    }

    private fun onItemClick(position: Int) {
        val clicked = getItem(position)
        when (mode) {
            // Tapping position 2 in [A selected, B, C] clears A and redraws row 0, leaves B
            // untouched, and selects and redraws row 2; tapping an already selected row changes
            // nothing.
            SelectionMode.SINGLE_SELECT -> currentList.forEachIndexed { index, item ->
                val selected = index == position
                if (item.selected != selected) {
                    item.selected = selected
                    notifyItemChanged(index)
                }
            }
            SelectionMode.MULTISELECT -> {
                clicked.selected = !clicked.selected
                notifyItemChanged(position)
            }
        }
        // Runs after every tap in both modes, even when the tap changed nothing.
        onCheckedChanged(isAnyItemSelected())
    }

    private object DiffCallback : DiffUtil.ItemCallback<SelectionItemViewModel>() {
        override fun areItemsTheSame(oldItem: SelectionItemViewModel, newItem: SelectionItemViewModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SelectionItemViewModel, newItem: SelectionItemViewModel) =
            oldItem == newItem
    }

    private companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SIMPLE = 1
    }
}
