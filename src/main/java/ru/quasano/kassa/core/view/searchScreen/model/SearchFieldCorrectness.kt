/*
 * Result of validating the search field: correct, or incorrect with a message.
 */
package ru.quasano.kassa.core.view.searchScreen.model

sealed class SearchFieldCorrectness {
    object Correct : SearchFieldCorrectness()
    data class Incorrect(val errorMessage: CharSequence) : SearchFieldCorrectness()
}
