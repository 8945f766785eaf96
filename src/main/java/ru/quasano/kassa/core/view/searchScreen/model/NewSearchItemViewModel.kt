/*
 * Search list entry offering to create a new item, always with the id "-1".
 */
package ru.quasano.kassa.core.view.searchScreen.model

data class NewSearchItemViewModel<T>(
    val title: CharSequence
) : SearchItemViewModel<T>(){
    override val id: String = "-1"
}
