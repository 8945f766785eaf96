/*
 * Models that can be written to a Parcel; of the two kinds, only Multiple items report their own
 * selected state.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.os.Parcelable

/**
 * Items handed to the selection screen; they travel in the intent, hence Parcelable.
 */
interface SelectionItem : Parcelable {
    val id: Int

    /**
     * Item of a screen where only one item is chosen; the choice comes from the screen model.
     */
    interface Single : SelectionItem

    /**
     * Item of a screen where any number of items is chosen; each carries its own state.
     */
    interface Multiple : SelectionItem {
        val selected: Boolean
    }
}
