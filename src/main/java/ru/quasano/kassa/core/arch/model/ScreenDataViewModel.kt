/*
 * Screen state that holds only loaded data; it is one case of the sealed ScreenViewModel.
 */
package ru.quasano.kassa.core.arch.model

data class ScreenDataViewModel<ViewModel : Any>(
    val data: ViewModel,
) : ScreenViewModel<ViewModel>()
