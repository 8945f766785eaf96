/*
 * Marks the loading row of a list; instances with any type argument are equal.
 */
package ru.quasano.kassa.core.arch.model

/**
 * Row at the end of a loaded list while the next page loads. Holds nothing, so any two are equal.
 */
class ListProgressItemViewModel<ViewModel> : ListItemViewModel<ViewModel>() {
    override fun equals(other: Any?): Boolean = other is ListProgressItemViewModel<*>

    /**
     * Constant, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
