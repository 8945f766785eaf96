/*
 * Marks a list still loading its first page; instances with any type argument are equal.
 */
package ru.quasano.kassa.core.arch.model

/**
 * Whole list state while the first page loads. Holds nothing, so any two are equal.
 */
class ListProgressViewModel<ViewModel> : ListViewModel<ViewModel>() {
    override fun equals(other: Any?): Boolean = other is ListProgressViewModel<*>

    /**
     * Constant, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
