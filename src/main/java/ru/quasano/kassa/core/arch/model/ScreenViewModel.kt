/*
 * Sealed root of the screen states. Its out variance lets a ScreenViewModel of a subtype be used
 * where one of the supertype is expected.
 */
package ru.quasano.kassa.core.arch.model

sealed class ScreenViewModel<out ViewModel>
