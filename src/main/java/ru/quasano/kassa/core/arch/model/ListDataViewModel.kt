/*
 * A list state holding item models and a hasMoreItems flag.
 */
package ru.quasano.kassa.core.arch.model

data class ListDataViewModel<ViewModel>(
    val items: List<ListItemViewModel<ViewModel>>,
    val hasMoreItems: Boolean
) : ListViewModel<ViewModel>()
