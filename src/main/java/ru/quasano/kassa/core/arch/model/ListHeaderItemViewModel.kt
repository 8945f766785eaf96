/*
 * An item holding one non-null data value, shaped like ListDataItemViewModel.
 */
package ru.quasano.kassa.core.arch.model

data class ListHeaderItemViewModel<ViewModel : Any>(
    val data: ViewModel
) : ListItemViewModel<ViewModel>()
