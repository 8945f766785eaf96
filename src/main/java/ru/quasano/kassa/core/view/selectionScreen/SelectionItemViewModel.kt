/*
 * Sealed, so the adapter's when over Primary and Simple needs no else branch; both are data
 * classes whose equality covers every field, selected included.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.graphics.drawable.Drawable

/**
 * Row of a selection list. [selected] is changed by [SelectionAdapter] as the user taps, so the
 * list handed to the adapter always shows the current choice.
 */
sealed class SelectionItemViewModel {
    abstract val id: Int
    abstract val title: CharSequence
    /**
     * Holds a Drawable, passed unchanged to the left image of the row.
     */
    abstract val iconRes: Drawable?
    abstract var selected: Boolean

    /**
     * Row with a subtitle under the title.
     */
    data class Primary(
        override val id: Int,
        override val title: CharSequence,
        val subtitle: CharSequence?,
        override val iconRes: Drawable?,
        override var selected: Boolean
    ) : SelectionItemViewModel()

    /**
     * Row without a subtitle.
     */
    data class Simple(
        override val id: Int,
        override val title: CharSequence,
        override val iconRes: Drawable?,
        override var selected: Boolean
    ) : SelectionItemViewModel()
}
