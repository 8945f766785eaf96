/*
 * An item variant with error and refresh texts but no data value.
 */
package ru.quasano.kassa.core.arch.model

data class ListErrorItemViewModel<ViewModel>(
    val errorText: CharSequence,
    val refreshText: CharSequence
) : ListItemViewModel<ViewModel>()
