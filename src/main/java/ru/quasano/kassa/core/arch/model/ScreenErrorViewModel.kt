/*
 * Screen state that shows only error content. ViewModel is left unbounded because no value of that
 * type is held.
 */
package ru.quasano.kassa.core.arch.model

data class ScreenErrorViewModel<ViewModel>(
    val data: ScreenErrorContent,
) : ScreenViewModel<ViewModel>()
