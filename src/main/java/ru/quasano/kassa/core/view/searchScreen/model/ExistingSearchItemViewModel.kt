/*
 * Search list entry that wraps an existing model with a title and two optional subtitles, which
 * default to null.
 */
package ru.quasano.kassa.core.view.searchScreen.model

data class ExistingSearchItemViewModel<T>(
    override val id: String,
    val model: T?,
    val title: CharSequence?,
    val subtitle: CharSequence? = null,
    val secondSubtitle: CharSequence? = null
) : SearchItemViewModel<T>()
