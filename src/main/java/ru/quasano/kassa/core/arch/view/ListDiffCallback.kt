/*
 * Tells DiffUtil which list rows are the same item and whether their contents changed, using a
 * caller-supplied id comparison for header and data rows.
 */
package ru.quasano.kassa.core.arch.view

import androidx.recyclerview.widget.DiffUtil

import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListErrorItemViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressItemViewModel

open class ListDiffCallback<ViewModel>(
    private val checkIfSameId: (ViewModel, ViewModel) -> Boolean
) : DiffUtil.ItemCallback<ListItemViewModel<ViewModel>>() {

    override fun areItemsTheSame(
        oldItem: ListItemViewModel<ViewModel>,
        newItem: ListItemViewModel<ViewModel>
    ): Boolean {
        // Header and data rows match only another row of the same kind with the same id. Progress
        // rows match only an equal row. Any two error rows count as one item.
        return when (oldItem) {
            is ListHeaderItemViewModel -> newItem is ListHeaderItemViewModel &&
                checkIfSameId(oldItem.data, newItem.data)
            is ListDataItemViewModel -> newItem is ListDataItemViewModel &&
                checkIfSameId(oldItem.data, newItem.data)
            is ListProgressItemViewModel -> oldItem == newItem
            is ListErrorItemViewModel -> newItem is ListErrorItemViewModel
        }
    }

    override fun areContentsTheSame(
        oldItem: ListItemViewModel<ViewModel>,
        newItem: ListItemViewModel<ViewModel>
    ): Boolean {
        // Contents are compared with equals, so a row is rebound whenever its model is unequal to
        // the old one.
        return oldItem == newItem
    }
}
