/*
 * Screen state that marks progress while still carrying data of the screen's type.
 */
package ru.quasano.kassa.core.arch.model

data class ScreenProgressWithData<ViewModel: Any> (val data: ViewModel) : ScreenViewModel<ViewModel>()
