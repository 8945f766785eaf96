/*
 * Marks a screen loading for the first time; instances with any type argument are equal.
 */
package ru.quasano.kassa.core.arch.model

/**
 * Screen state while its data loads for the first time. Holds nothing, so any two are equal.
 */
class ScreenProgressViewModel<ViewModel> : ScreenViewModel<ViewModel>() {
    override fun equals(other: Any?): Boolean = other is ScreenProgressViewModel<*>

    /**
     * Constant, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
