/*
 * Screen state that pairs loaded data with error content to show alongside it.
 */
package ru.quasano.kassa.core.arch.model

data class ScreenDataWithError<ViewModel: Any> (val data: ViewModel, val error: ScreenErrorContent) : ScreenViewModel<ViewModel>()
