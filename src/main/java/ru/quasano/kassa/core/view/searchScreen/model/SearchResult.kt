/*
 * Dialog outcome: either a new entry from the typed string, or a chosen existing item.
 */
package ru.quasano.kassa.core.view.searchScreen.model

sealed class SearchResult<T> {
    data class NEW<T>(val searchString: String) : SearchResult<T>()
    data class EXISTING<T>(val viewModel: ExistingSearchItemViewModel<T>) : SearchResult<T>()
}
