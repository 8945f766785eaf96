/*
 * A list item variant that wraps one non-null data value.
 */
package ru.quasano.kassa.core.arch.model

data class ListDataItemViewModel<ViewModel : Any>(
    val data: ViewModel
) : ListItemViewModel<ViewModel>()
