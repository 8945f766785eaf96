package ru.quasano.kassa.core.view.searchScreen.model

/**
 * Все модельки для представления
 */
sealed class SearchItemViewModel<T> {
    /**
     * Subclasses must supply a stable id for telling list items apart.
     */
    abstract val id: String
}
