/*
 * Screen state that marks progress while carrying error content instead of data.
 */
package ru.quasano.kassa.core.arch.model

data class ScreenProgressWithError<ViewModel> (val data: ScreenErrorContent) : ScreenViewModel<ViewModel>()
